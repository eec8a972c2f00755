/*
 * Holds the fields of an access-token JSON response, which Gson fills by the serialized key names
 * and which are empty or false until set.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccessToken {
    @Expose
    @SerializedName("IsReset")
    var isReset: Boolean = false

    @Expose
    @SerializedName("AccessToken")
    var accessToken = ""

    @Expose
    @SerializedName("token")
    var token = ""

    @Expose
    @SerializedName("aid")
    var aid = ""
}
