/*
 * Request body linking a device ID and type to a parent and child, with an access token.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All five fields are non-null Strings, so every key is always present. childId is a String here,
 * sent under the key ChildId.
 */
class PostUpdateDeviceId(
    @Expose
    @SerializedName("parentId")
    val parentId: String,

    @Expose
    @SerializedName("ChildId")
    val childId: String,

    @Expose
    @SerializedName("deviceID")
    val deviceId: String,

    @Expose
    @SerializedName("deviceType")
    val deviceType: String,

    @Expose
    @SerializedName("AccessToken")
    val accessToken: String

) : BasePostModel()
