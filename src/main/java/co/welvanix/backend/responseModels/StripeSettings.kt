package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The card payment key and the currencies it takes.
 */
class StripeSettings {
    @SerializedName("Publishablekey")
    @Expose
    var publishablekey: String? = null

    @SerializedName("Currencies")
    @Expose
    var currencies: List<String>? = null
}
