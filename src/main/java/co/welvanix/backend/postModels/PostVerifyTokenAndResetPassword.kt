/*
 * Holds the token and the new password pair for a password reset; @field: places the Gson
 * annotations on the backing fields that Gson reads.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostVerifyTokenAndResetPassword(
        @field:Expose
        @field:SerializedName("token")
        val token: String,
        @field:Expose
        @field:SerializedName("confirmPassword")
        var confirmPassword: String,
        @field:Expose
    @field:SerializedName("password")
    val password: String
) : BasePostModel()
