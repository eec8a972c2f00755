/*
 * Holds the Gson-mapped result of a Stripe payment: charge id, order id and status, payment
 * status, the Stripe token, the parent and shop user ids, and error fields.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlanoShopStripePaymentResponse {
    @SerializedName("ChargeId")
    @Expose
    var chargeId: String? = null

    @SerializedName("ErrorCode")
    @Expose
    var errorCode: String? = null

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("OrderId")
    @Expose
    var orderId: Int = 0

    @SerializedName("OrderStatus")
    @Expose
    var orderStatus: String? = null

    /**
     * The type is inferred as Int from the 0 initializer, so a missing key leaves 0.
     */
    @SerializedName("ParentId")
    @Expose
    var parentId = 0

    @SerializedName("PaymentStatus")
    @Expose
    var paymentStatus: String? = null

    @SerializedName("PlanoshopUserId")
    @Expose
    var planoshopUserId = 0

    @SerializedName("StripeToken")
    @Expose
    var stripeToken: String? = null
}
