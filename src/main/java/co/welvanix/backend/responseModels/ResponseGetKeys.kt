/*
 * Gson model that adds two credential strings, from "S3AccessKey4Mobile" and "S3SecretKey4Mobile",
 * to the BaseResponse fields; their private setters leave filling them to deserialization.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseGetKeys : BaseResponse() {
    @SerializedName("S3AccessKey4Mobile")
    @Expose
    var accessKey: String? = null
        private set

    @SerializedName("S3SecretKey4Mobile")
    @Expose
    var secretKey: String? = null
        private set

}
