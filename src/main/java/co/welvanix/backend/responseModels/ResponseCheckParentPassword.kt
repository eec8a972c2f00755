/*
 * Adds the Found field to the fields of BaseResponse. Found arrives as a String and stays empty
 * when the key is missing.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseCheckParentPassword : BaseResponse() {
    @Expose
    @SerializedName("Found")
    val found: String = ""
}
