/*
 * Gson model for the redeemed points total, which is null when the key is missing.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RedeemRewardsResponse {
    @SerializedName("totalPointsRedeemed")
    @Expose
    var totalPointsRedeemed: Int? = null
}
