/*
 * View model for the splash screen; adds nothing beyond BaseViewModel.
 */
package net.cylezo.word.ui.splash

import javax.inject.Inject
import net.cylezo.word.ui.base.BaseViewModel

class SplashVM @Inject constructor() : BaseViewModel() {
}
