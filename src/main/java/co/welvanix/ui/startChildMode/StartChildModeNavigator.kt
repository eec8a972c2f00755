/*
 * Callback that StartChildModeViewModel.finishStartMode invokes on its navigator.
 */
package co.welvanix.ui.startChildMode

interface StartChildModeNavigator {

    fun onStartModeReady()

}
