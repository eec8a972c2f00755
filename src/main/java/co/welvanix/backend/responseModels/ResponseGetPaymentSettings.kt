package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model holding the payment settings object from "PaymentSettings".
 */
class ResponseGetPaymentSettings {
    @SerializedName("PaymentSettings")
    @Expose
    val paymentSettings: PaymentSettings? = null
}
