/*
 * Callback the order view model uses to leave the screen.
 */
package co.welvanix.ui.planoshop.orderHistory

/**
 * Order Navigator
 */
interface OrderNavigator {
    fun goBack()
}
