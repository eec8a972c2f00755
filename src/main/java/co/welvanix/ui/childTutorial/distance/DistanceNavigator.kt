/*
 * Navigator contract letting DistanceViewModel ask its screen to close.
 */
package co.welvanix.ui.childTutorial.distance

interface DistanceNavigator {
    fun close()
}
