/*
 * Declares the two screen actions the verification view model forwards.
 */
package co.welvanix.ui.emailVerification

interface EmailVerificationCallbacks {

    fun navigateToLogin()

    fun resendVerificationEmail()
}
