/*
 * Gson fills the server fields by their SerializedName. isSelected has no annotation and starts
 * false on each new object. Serializable lets the whole object be passed between components.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A saved shipping or billing address. isSelected is set on the device when the user picks it.
 */
class ExistingShippingAddress : Serializable {
    @SerializedName("UserAddressId")
    @Expose
    var userAddressId: Long = 0

    @SerializedName("ContactName")
    @Expose
    var contactName: String? = null

    @SerializedName("Phone")
    @Expose
    var phone: String? = null

    @SerializedName("AddressLine1")
    @Expose
    var addressLine1: String? = null

    @SerializedName("CityName")
    @Expose
    var cityName: String? = null

    @SerializedName("CountryName")
    @Expose
    var countryName: String? = null

    /**
     * A string here, unlike stateOrProvinceId, which is a Long.
     */
    @SerializedName("CountryId")
    @Expose
    var countryId: String? = null

    /**
     * The Kotlin name differs from the JSON key StateProvinceId.
     */
    @SerializedName("StateProvinceId")
    @Expose
    var stateOrProvinceId: Long = 0

    var isSelected: Boolean? = false
}
