package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model for a payment transaction reply. Order details have a private setter, but the stripe
 * payment response can be reassigned by callers.
 */
class ResponseGetPaymentTransaction {

    @SerializedName("OrderDetails")
    @Expose
    var orderDetails: OrderDetails? = null
        private set

    @SerializedName("PlanoShopStripePaymentResponse")
    @Expose
    var planoShopStripePaymentResponse: PlanoShopStripePaymentResponse? = null

}
