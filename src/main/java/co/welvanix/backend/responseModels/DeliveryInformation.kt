/*
 * Gson fills both lists from the response. Either list stays null when its key is missing.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The parent's saved shipping and billing addresses.
 */
class DeliveryInformation {
    @SerializedName("ExistingShippingAddresses")
    @Expose
    var existingShippingAddresses: MutableList<ExistingShippingAddress>? = null

    /**
     * Billing addresses reuse the ExistingShippingAddress type.
     */
    @SerializedName("ExistingBillingAddresses")
    @Expose
    var existingBillingAddresses: MutableList<ExistingShippingAddress>? = null
}
