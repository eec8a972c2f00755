/*
 * Lets the onboarding view model ask its screen, OnBoardingActivity, to open login.
 */
package co.welvanix.ui.onBoarding

interface OnBoardingNavigator {
    fun openLogin()
}
