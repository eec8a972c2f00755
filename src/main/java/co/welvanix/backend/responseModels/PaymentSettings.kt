/*
 * Wraps the StripeSettings object; its private setter leaves filling it to Gson's reflection.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentSettings {
    @SerializedName("StripeSettings")
    @Expose
    var stripeSettings: StripeSettings? = null
        private set
}
