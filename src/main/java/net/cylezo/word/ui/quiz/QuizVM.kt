/*
 * View model for the quiz screen; adds nothing beyond BaseViewModel.
 */
package net.cylezo.word.ui.quiz

import javax.inject.Inject
import net.cylezo.word.ui.base.BaseViewModel

class QuizVM @Inject constructor() : BaseViewModel() {
}
