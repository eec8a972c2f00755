/*
 * Reads the error code and message that the response nests under the JSON key ChildWishList into
 * an inner holder object. The holder stays null when that key is missing.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlanoShopRewardRequestItemResponse {
    @SerializedName("ChildWishList")
    @Expose
    var childRewardRequest: ChildRewardRequest? = null

    inner class ChildRewardRequest {
        @SerializedName("ErrorCode")
        @Expose
        var errorCode: String? = null

        @SerializedName("ErrorMessage")
        @Expose
        var errorMessage: String? = null
    }
}
