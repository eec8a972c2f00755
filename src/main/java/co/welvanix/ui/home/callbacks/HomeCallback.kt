/*
 * Declares a single no-argument event callback for implementers to handle.
 */
package co.welvanix.ui.home.callbacks

interface HomeCallback {
    fun onEvent()
}
