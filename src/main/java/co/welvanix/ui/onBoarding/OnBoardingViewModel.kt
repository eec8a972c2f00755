/*
 * Forwards goToLogin to its navigator, which must be set first or the !! throws.
 */
package co.welvanix.ui.onBoarding

import co.welvanix.base.BaseViewModel

class OnBoardingViewModel() : BaseViewModel<OnBoardingNavigator>() {
    fun goToLogin() {
        getNavigator()!!.openLogin()
    }
}
