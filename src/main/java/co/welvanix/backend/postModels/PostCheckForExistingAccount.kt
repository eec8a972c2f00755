/*
 * Request body that carries only an email address, serialized under the capitalized key Email.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostCheckForExistingAccount(
    @SerializedName("Email")
    @Expose
    val email: String
): BasePostModel()
