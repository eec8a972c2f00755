/*
 * Navigation callbacks that LoginViewModel calls on its attached navigator.
 */
package co.welvanix.ui.login

interface LoginView {
    fun showRegistration()
    fun navigateToHome()
    fun showEmailActivation()
    fun showLoginError()
}
