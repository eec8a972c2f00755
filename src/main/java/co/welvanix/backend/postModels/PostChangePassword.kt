/*
 * Password-change request that pairs the current and new passwords with a token and parent ID;
 * newPassword is written under the key Password, and only currentPassword can be reassigned.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostChangePassword(
    @SerializedName("AccessToken")
    @Expose
    val accessToken: String,
    @SerializedName("parentId")
    @Expose
    val parentId: String,
    @SerializedName("CurrentPassword")
    @Expose
    var currentPassword: String,
    @SerializedName("Password")
    @Expose
    val newPassword: String
) : BasePostModel()
