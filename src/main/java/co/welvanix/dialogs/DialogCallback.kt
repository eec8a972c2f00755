/*
 * Actions shared by the prompt dialogs, plus the text each reports as its reward.
 */
package co.welvanix.dialogs

interface DialogCallback {
    fun onShow()
    fun next()
    fun close()
    fun onHide()

    fun getRewardText(): String
}
