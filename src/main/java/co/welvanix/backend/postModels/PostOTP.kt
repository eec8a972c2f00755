/*
 * Request body with an aid and a one-time code; as a data class it compares and copies by both
 * fields.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostOTP(
    @SerializedName("aid")
    @Expose
    val aid: String,
    @SerializedName("otp")
    @Expose
    val otp: String = "",
) : BasePostModel()
