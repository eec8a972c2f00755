/*
 * Gson model for a message from the watch app, holding type, name, parent, language, error and
 * UUID fields.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseFromWatchApp {
    @Expose
    @SerializedName("msgType")
    var msgType: String? = null

    @Expose
    @SerializedName("parentID")
    var parentID: Int = 0

    @Expose
    @SerializedName("msgName")
    var msgName: String? = null

    /**
     * Stays "en" when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("languageID")
    var languageID: String = "en"

    /**
     * -1 is the starting value here and in errorMsg when the key is absent.
     */
    @Expose
    @SerializedName("errorCode")
    var errorCode: Int = -1

    @Expose
    @SerializedName("errorMsg")
    var errorMsg: Int = -1

    @Expose
    @SerializedName("UUID")
    var UUID: String? = null

}
