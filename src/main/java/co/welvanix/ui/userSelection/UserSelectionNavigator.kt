/*
 * Callback the view model uses to ask its screen to move on to the next step.
 */
package co.welvanix.ui.userSelection

interface UserSelectionNavigator {
    fun navigateNext()
}
