/*
 * Request body holding only an email, sent under the capitalized key "Email".
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostResetPassword(email: String) : BasePostModel() {

    @SerializedName("Email")
    @Expose
    val email: String = email
}
