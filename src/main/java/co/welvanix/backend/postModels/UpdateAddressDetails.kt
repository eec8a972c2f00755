/*
 * Carries the address and checkout choices for updating shipping and billing details, which Gson
 * writes under the exact JSON keys given, many of them capitalized. The identity fields are
 * private with no getters, so only reflection such as Gson's reaches them. The address and option
 * fields stay public, and most are mutable.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.responseModels.ExistingShippingAddress
import co.welvanix.backend.responseModels.NewAddressForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so every value must be passed in. Billing reuses the
 * ExistingShippingAddress type. The existing-address objects and the new-address forms may each be
 * null, and Gson leaves null members out unless it is set to serialize nulls.
 */
class UpdateAddressDetails(
        @field:Expose
        @field:SerializedName("parentId")
        private val parentId: String, @field:Expose
        @field:SerializedName("country_Residence")
        private val country_Residence: String, @field:Expose
        @field:SerializedName("userType")
        private val userType: String, @field:Expose
        @field:SerializedName("accessToken")
        private val accessToken: String, @field:Expose
        @field:SerializedName("ExistingShippingAddresses")
        var existingShippingAddresses: ExistingShippingAddress?,
        @field:Expose
        @field:SerializedName("ExistingBillingAddresses")
        var existingBillingAddresses: ExistingShippingAddress?,
        @field:Expose
        @field:SerializedName("ShippingAddressId")
        val shippingAddressId: Long,
        @field:Expose
        @field:SerializedName("BillingAddressId")
        val billingAddressId: Long,
        @field:Expose
        @field:SerializedName("ShippingMethod")
        var shippingMethod: String,
        @field:Expose
        @field:SerializedName("NewAddressForm")
        var newAddressForm: NewAddressForm? ,
        @field:Expose
        @field:SerializedName("NewBillingAddressForm")
        var newBillingAddressForm: NewAddressForm?,
        @field:Expose
        @field:SerializedName("UseShippingAddressAsBillingAddress")
        var useShippingAddressAsBillingAddress: Boolean,
        @field:Expose
        @field:SerializedName("OrderNote")
        var orderNote: String
)
