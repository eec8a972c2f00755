package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model holding the screen time entries read from the "data" key.
 */
class ResponseGetScreenTimeForWatch {
    @SerializedName("data")
    @Expose
    var data: List<TimeData>? = null
        private set
}
