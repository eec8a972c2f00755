/*
 * Gson-mapped status fields for API responses; a missing key keeps its default: null code, false
 * success, empty message.
 */
package co.welvanix.backend.baseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("ErrorCode")
    @Expose
    val errorCode: Int? = null

    @SerializedName("Success")
    @Expose
    val isSuccess: Boolean = false

    @SerializedName("Message")
    @Expose
    val message: String = ""
}
