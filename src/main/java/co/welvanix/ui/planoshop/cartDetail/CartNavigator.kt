/*
 * Screen actions the cart view model hands off for navigation.
 */
package co.welvanix.ui.planoshop.cartDetail

interface CartNavigator {
    fun openCheckout()
    fun openAddAddress()
    fun openAddressSelection()
}
