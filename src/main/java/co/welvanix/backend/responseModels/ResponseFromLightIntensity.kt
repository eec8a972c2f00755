/*
 * Gson model that declares its own Data, Success, ErrorCode and Message keys instead of extending
 * BaseResponse.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseFromLightIntensity {
    @Expose
    @SerializedName("Data")
    var data: Data? = null

    @Expose
    @SerializedName("Success")
    var success: Boolean? = null

    @Expose
    @SerializedName("ErrorCode")
    var errorCode: String? = null

    @Expose
    @SerializedName("Message")
    var message: String? = null

    /**
     * Declares no fields, so nothing from the "Data" object is kept.
     */
    inner class Data {

    }

}
