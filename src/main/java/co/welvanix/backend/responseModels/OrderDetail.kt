/*
 * Holds one order as Gson reads it from JSON, with each key bound to a mutable property through
 * SerializedName. Money values come in pairs: a Double and a String taken as sent, and nothing
 * here computes one from the other. Nested ShippingAddress and OrderItem objects are read into
 * their own classes, and any key the JSON leaves out keeps the initial value set here.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetail {
    @SerializedName("OrderStatusString")
    @Expose
    var orderStatusString: String? = null

    @SerializedName("OrderStatus")
    @Expose
    var orderStatus: Int = 0

    @SerializedName("PaymentFeeAmountString")
    @Expose
    var paymentFeeAmountString: String? = null

    /**
     * A missing PaymentFeeAmount key, or a JSON null, leaves 0.0 here because Gson does not write
     * null into a primitive field, so 0.0 cannot be told apart from an absent value.
     */
    @SerializedName("PaymentFeeAmount")
    @Expose
    var paymentFeeAmount: Double = 0.0

    @SerializedName("OrderTotalString")
    @Expose
    var orderTotalString: String? = null

    @SerializedName("OrderTotal")
    @Expose
    var orderTotal: Double = 0.0

    @SerializedName("DiscountAmountString")
    @Expose
    var discountAmountString: String? = null

    @SerializedName("DiscountAmount")
    @Expose
    var discountAmount: Double = 0.0

    @SerializedName("ShippingAmountString")
    @Expose
    var shippingAmountString: String? = null

    @SerializedName("ShippingAmount")
    @Expose
    var shippingAmount: Double = 0.0

    @SerializedName("SubtotalWithDiscountString")
    @Expose
    var subtotalWithDiscountString: String? = null

    /**
     * Key matching is case sensitive: this key is SubTotalWithDiscount, while the string form
     * above uses SubtotalWithDiscountString, and each must match the server's casing exactly.
     */
    @SerializedName("SubTotalWithDiscount")
    @Expose
    var subTotalWithDiscount: Double = 0.0

    @SerializedName("SubtotalString")
    @Expose
    var subtotalString: String? = null

    @SerializedName("Subtotal")
    @Expose
    var subtotal: Double = 0.0

    @SerializedName("TaxAmountString")
    @Expose
    var taxAmountString: String? = null

    @SerializedName("TaxAmount")
    @Expose
    var taxAmount: Double = 0.0

    @SerializedName("CreatedOn")
    @Expose
    var createdOn: String? = null

    @SerializedName("SubOrderIds")
    @Expose
    var subOrderIds: List<Long>? = null

    /**
     * Nullable, so an absent IsMasterOrder stays null rather than false.
     */
    @SerializedName("IsMasterOrder")
    @Expose
    var masterOrder: Boolean? = null

    @SerializedName("OrderNote")
    @Expose
    var orderNote: String? = null

    @SerializedName("PaymentMethod")
    @Expose
    var paymentMethod: String? = null

    @SerializedName("ShippingMethod")
    @Expose
    var shippingMethod: String? = null

    @SerializedName("CustomerEmail")
    @Expose
    var customerEmail: String? = null

    @SerializedName("CustomerName")
    @Expose
    var customerName: String? = null

    @SerializedName("CustomerId")
    @Expose
    var customerId: Long = 0

    @SerializedName("Id")
    @Expose
    var id: Long = 0

    @SerializedName("ShippingAddress")
    @Expose
    var shippingAddress: ShippingAddress? = null

    /**
     * Null when the key is absent, so callers handle null as well as an empty list.
     */
    @SerializedName("OrderItems")
    @Expose
    var orderItems: List<OrderItem>? = null
}
