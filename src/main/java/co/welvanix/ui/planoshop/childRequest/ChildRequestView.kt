/*
 * Declares three callbacks a screen implements: show progress, close, show error.
 */
package co.welvanix.ui.planoshop.childRequest

interface  ChildRequestView{
    fun showProgress()
    fun close()
    fun showError()
}
