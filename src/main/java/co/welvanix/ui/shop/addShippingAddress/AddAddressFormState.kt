/*
 * Holds one validation outcome for the address form: each nullable Int holds a string resource id
 * for that field's error, null means no error, and isDataValid marks a passing form.
 */
package co.welvanix.ui.shop.addShippingAddress

data class AddAddressFormState(
    val name: Int? = null,
    val phoneNumber: Int? = null,
    val houseNumber: Int? = null,
    val unitNumber: Int? = null,
    val postalCode: Int? = null,
    val country: Int? = null,
    val city: Int? = null,
    val state: Int? = null,
    val isBillingAddressSame: Boolean = false,
    val isDataValid: Boolean = false,
    val billingHouseNumber: Int? = null,
    val billingUnitNumber:  Int? = null,
    val billingPostalCode: Int? = null,
    val billingCountry: Int? = null,
    val billingCity: Int? = null,
    val billingState: Int? = null,
    val moveToNext: Boolean = false
)
