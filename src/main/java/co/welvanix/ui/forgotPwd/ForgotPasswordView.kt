/*
 * Callbacks the view model forwards to the screen for closing and submitting.
 */
package co.welvanix.ui.forgotPwd

interface ForgotPasswordView {
    fun close()
    fun submit()
}
