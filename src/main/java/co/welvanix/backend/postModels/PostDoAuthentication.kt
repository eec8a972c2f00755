/*
 * Authentication request body identifying a user by credentials, device, and parent or child ids.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers set only the ones a given request
 * needs. Note the capitalised "Password" key among camelCase ones.
 */
data class PostDoAuthentication  (
    @Expose
    @SerializedName("email")
    val email: String? = null,

    @Expose
    @SerializedName("Password")
    val password: String? = null,

    @Expose
    @SerializedName("deviceID")
    val deviceId: String? = null,

    @Expose
    @SerializedName("deviceType")
    val deviceType: String? = null,

    @Expose
    @SerializedName("parentID")
    val parentID: String? = null,

    @Expose
    @SerializedName("childID")
    val childID: String? = null

    ) : BasePostModel()
