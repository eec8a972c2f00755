/*
 * Screen callbacks that AddAddressViewModel invokes for country picking and saving.
 */
package co.welvanix.ui.shop.addShippingAddress

interface AddAddressNavigator {
    fun onCountrySelected(type: String)
    fun openBox()
}
