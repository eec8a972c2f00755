/*
 * Navigator contract through which the view model asks the screen to close.
 */
package co.welvanix.ui.childTutorial.posture

interface PostureView {
    fun close()
}
