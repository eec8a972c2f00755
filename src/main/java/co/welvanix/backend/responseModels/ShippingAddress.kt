/*
 * Gson data holder in which each line stays null when the response omits it. Unlike
 * ExistingShippingAddress, it has AddressLine2 but no city, country or id.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The address an order is shipped to.
 */
class ShippingAddress {
    @SerializedName("ContactName")
    @Expose
    var contactName: String? = null

    @SerializedName("Phone")
    @Expose
    var phone: String? = null

    @SerializedName("AddressLine1")
    @Expose
    var addressLine1: String? = null

    @SerializedName("AddressLine2")
    @Expose
    var addressLine2: String? = null
}
