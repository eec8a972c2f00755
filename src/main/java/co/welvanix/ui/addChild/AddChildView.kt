/*
 * Callbacks an add-child screen provides for progress, messages, save outcomes, navigation and its
 * form.
 */
package co.welvanix.ui.addChild

interface AddChildView {

    fun setProgressVisible(visible: Boolean)

    fun showMessage(message: Int)

    fun onSaveSuccess()

    fun onSaveError()

    fun showLoading()

    fun hideLoading()

    fun navigateBack()

    fun showChildForm()

    fun clearForm()
}
