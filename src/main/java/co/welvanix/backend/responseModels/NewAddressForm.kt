package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A new address as the shop's address form sends it.
 */
class NewAddressForm(
    @field:Expose @field:SerializedName("ContactName") val contactName: String,
    @field:Expose @field:SerializedName("Phone") val phone: String,
    @field:Expose @field:SerializedName("AddressLine1") val addressLine1: String,
    @field:Expose @field:SerializedName("AddressLine2") val addressLine2: String,
    @field:Expose @field:SerializedName("StateProvinceId") val stateProvinceId: Long,
    @field:Expose @field:SerializedName("DistrictId") val districtId: String,
    @field:Expose @field:SerializedName("CountryId") val countryId: String,
    @field:Expose @field:SerializedName("CountryName") val countryName: String,
    @field:Expose @field:SerializedName("CityName") val cityName: String,
    @field:Expose @field:SerializedName("ZipPostalCode") val zipPostalCode: String
)
