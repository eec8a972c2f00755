/*
 * Gson model holding the watch profile list read from "profiles".
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseGetChildProfilesForWatch {
    @SerializedName("profiles")
    @Expose
    var profiles: List<ProfileForWatch>? = null
        private set
}
