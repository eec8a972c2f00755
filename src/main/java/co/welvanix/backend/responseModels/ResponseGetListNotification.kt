package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model that adds notifications grouped under "today", "yesterday" and "earlier" to the
 * BaseResponse fields; each list is null when its key is absent.
 */
class ResponseGetListNotification : BaseResponse() {
    @SerializedName("today")
    @Expose
    var today: List<Notification>? = null
        private set

    @SerializedName("yesterday")
    @Expose
    var yesterday: List<Notification>? = null
        private set


    @SerializedName("earlier")
    @Expose
    var earlier: List<Notification>? = null
        private set

}
