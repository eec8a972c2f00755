/*
 * Extends BaseResponse with a nullable access token string read from the key Access_Token.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseResetChildMode : BaseResponse() {
    @SerializedName("Access_Token")
    @Expose
    val accessToken: String? = null
}
