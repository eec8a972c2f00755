/*
 * Gson data holder. Any key missing from the response leaves its field null, so productDetail
 * needs a null check before use.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One product's details, or the shop's error.
 */
class PlanoShopParentProductDetailsResponse {
    @SerializedName("ErrorCode")
    @Expose
    var errorCode: String? = null

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("ProductDetail")
    @Expose
    var productDetail: Products? = null
}
