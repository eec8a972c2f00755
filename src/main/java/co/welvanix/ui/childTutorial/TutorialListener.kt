/*
 * Callback contract for reporting earned tutorial points and closing the tutorial.
 */
package co.welvanix.ui.childTutorial

interface TutorialListener {
    fun onPointsEarned(points: Int)

    fun close()
}
