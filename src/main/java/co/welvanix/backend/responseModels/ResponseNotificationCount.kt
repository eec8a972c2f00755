/*
 * Extends BaseResponse with a nullable UnSeenCount, which is null rather than zero when the key is
 * absent.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseNotificationCount : BaseResponse() {
    @Expose
    @SerializedName("UnSeenCount")
    val unSeenCount: Int? = null
}
