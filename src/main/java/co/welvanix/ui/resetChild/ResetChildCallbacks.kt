/*
 * Declares the callbacks the reset screen's ViewModel invokes on its activity.
 */
package co.welvanix.ui.resetChild

interface ResetChildCallbacks {
    fun onResetSuccess()
    fun onResetRequested()
    fun onAdminDisabled()
}
