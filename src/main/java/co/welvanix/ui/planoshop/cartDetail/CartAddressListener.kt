/*
 * Callback for reporting that an address was selected.
 */
package co.welvanix.ui.planoshop.cartDetail

interface CartAddressListener {
    fun onAddressSelected(position: Boolean)
}
