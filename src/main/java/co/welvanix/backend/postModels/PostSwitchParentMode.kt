/*
 * Request body with a parent ID, a child ID, an access token, an optional password and optional
 * device details, serialized by Gson.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostSwitchParentMode(
    @Expose
    @SerializedName("AccessToken")
    val accessToken: String,

    @Expose
    @SerializedName("parentId")
    val parentId: String,

    @Expose
    @SerializedName("Password")
    val password: String? = null,

    @Expose
    @SerializedName("ChildID")
    val childId: Int,

    @Expose
    @SerializedName("Device_ID")
    val deviceId: String? = null,

    @Expose
    @SerializedName("Device_Type")
    val deviceType: String? = null
) : BasePostModel()
