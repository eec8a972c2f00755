/*
 * Gson model for a response that wraps its payload under Data, alongside a success flag and
 * message.
 */
package co.welvanix.backend.baseResponse

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DataEnvelope<T> {
    @SerializedName("Data")
    @Expose
    val data: T? = null

    @SerializedName("Success")
    @Expose
    val isSuccess: Boolean = false

    @SerializedName("Message")
    @Expose
    val message: String = ""

    /**
     * ErrorCode arrives as text: null or empty gives 0, otherwise it is parsed, so "12" yields 12.
     */
    val errorCode: Int
        get() = if (!TextUtils.isEmpty(errorCodeText)) {
            errorCodeText.toInt()
        } else 0

    @SerializedName("ErrorCode")
    @Expose
    private val errorCodeText: String = ""
}
