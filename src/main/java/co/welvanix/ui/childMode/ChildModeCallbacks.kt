/*
 * Declares nine parameterless callbacks that an implementer supplies for child-mode events.
 */
package co.welvanix.ui.childMode

interface ChildModeCallbacks {
    fun onUnlocked()
    fun onLockChanged()
    fun onFailure()
    fun onDone()
    fun onRetry()
    fun close()
    fun onSuccess()
    fun onLoading()
    fun onSessionExpired()
}
