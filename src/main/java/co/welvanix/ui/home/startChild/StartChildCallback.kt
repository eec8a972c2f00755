package co.welvanix.ui.home.startChild

/**
 * Lets StartChildViewModel pass confirm and cancel actions to whichever screen registered as its
 * navigator.
 */
interface StartChildCallback {
    fun onConfirm()
    fun cancel()
}
