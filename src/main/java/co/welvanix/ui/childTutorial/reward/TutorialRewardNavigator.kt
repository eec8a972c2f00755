/*
 * Contract the reward view model calls on its screen to advance.
 */
package co.welvanix.ui.childTutorial.reward

interface TutorialRewardNavigator {
    fun next()
}
