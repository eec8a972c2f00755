package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model that adds the login URL from "ORSTokenLoginURL" to the BaseResponse fields.
 */
class ResponseGetORSShortLiveToken : BaseResponse() {
    @SerializedName("ORSTokenLoginURL")
    @Expose
    var orsTokenLoginURL: String? = null
        private set

}
