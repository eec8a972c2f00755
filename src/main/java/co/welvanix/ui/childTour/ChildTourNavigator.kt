/*
 * Callback the tour view model uses to make its screen leave.
 */
package co.welvanix.ui.childTour

interface ChildTourNavigator {
    fun navigateToHome()
}
