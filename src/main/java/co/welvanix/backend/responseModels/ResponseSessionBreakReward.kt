/*
 * Reads the points from a session-break reward reply; a missing "planoPoints" key leaves null.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseSessionBreakReward {
    @SerializedName("planoPoints")
    @Expose
    var planoPoints: Int? = null

}
