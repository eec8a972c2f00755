/*
 * Holds a flat order summary read by Gson, with every value, amounts and ids included, kept as a
 * nullable String. Each setter is private, so outside code can only read these values; Gson fills
 * the backing fields by reflection, which does not go through setters.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetails {
    /**
     * Property names differ from keys here: orderDate comes from UpdatedDate, orderId from
     * OrderUUID and phone from ContactNumber, so search by the key string when matching the JSON.
     */
    @SerializedName(value = "UpdatedDate")
    @Expose
    var orderDate: String? = null
        private set

    @SerializedName(value = "ProductName")
    @Expose
    var productName: String? = null
        private set

    @SerializedName(value = "OrderUUID")
    @Expose
    var orderId: String? = null
        private set

    @SerializedName(value = "Email")
    @Expose
    var email: String? = null
        private set

    @SerializedName(value = "ContactNumber")
    @Expose
    var phone: String? = null
        private set

    @SerializedName(value = "ContactCountryCode")
    @Expose
    var contactCountryCode: String? = null
        private set

    @SerializedName(value = "ShippingAddress")
    @Expose
    var shippingAddress: String? = null
        private set

    @SerializedName(value = "ShippingPostcode")
    @Expose
    var shippingPostcode: String? = null
        private set

    @SerializedName(value = "BillingAddress")
    @Expose
    var billingAddress: String? = null
        private set

    @SerializedName(value = "BillingPostcode")
    @Expose
    var billingPostcode: String? = null
        private set

    @SerializedName(value = "CurrencyCode")
    @Expose
    var currencyCode: String? = null
        private set

    /**
     * PaymentAmount is text as sent, so arithmetic needs parsing first, and the currency arrives
     * separately in currencyCode.
     */
    @SerializedName(value = "PaymentAmount")
    @Expose
    var paymentAmount: String? = null
        private set

    @SerializedName(value = "PaymentStatus")
    @Expose
    var paymentStatus: String? = null
        private set

    @SerializedName(value = "PaymentProviderName")
    @Expose
    var paymentProviderName: String? = null
        private set

    @SerializedName(value = "DeliveryStatus")
    @Expose
    var deliveryStatus: String? = null
        private set

    @SerializedName(value = "ProductID")
    @Expose
    var productId: String? = null
        private set
}
