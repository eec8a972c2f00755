/*
 * Callbacks through which the OTP view model drives screen outcomes.
 */
package co.welvanix.ui.verifyOtp

interface VerifyOTPNavigator {
    fun showError()
    fun showResendMessage()
    fun navigateToNext()
}
