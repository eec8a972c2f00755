/*
 * Callbacks through which the view model drives loading, navigation and error display.
 */
package co.welvanix.ui.changePassword

interface ChangePasswordView {

    fun showLoading()

    fun hideLoading()

    fun navigateToLogin()

    fun navigateBack()

    fun showFormErrors()
}
