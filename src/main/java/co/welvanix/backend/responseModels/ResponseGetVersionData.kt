/*
 * Extends BaseResponse with a nullable ForceUpdate object, which stays null when the JSON has no
 * ForceUpdate key or sets it to null.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseGetVersionData : BaseResponse() {
    @SerializedName("ForceUpdate")
    @Expose
    val forceUpdate: ResponseGetVersionDataForceUpdate? = null
}
