/*
 * Empty view model that is injectable through its constructor and adds nothing to BaseViewModel.
 */
package net.cylezo.word.ui.list

import javax.inject.Inject
import net.cylezo.word.ui.base.BaseViewModel

class WordListVM
@Inject
constructor() : BaseViewModel()
