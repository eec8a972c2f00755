/*
 * Request body that sets a break's duration and type for a child.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property childAccessToken is sent under the key AccessToken. Duration and type are plain
 * Strings whose format is up to the caller.
 */
class PostUpdateBreakTime(
    @Expose
    @SerializedName("AccessToken")
    val childAccessToken: String,
    @Expose
    @SerializedName("ChildID")
    val childId: Int,
    @Expose
    @SerializedName("parentID")
    val parentID: String,
    @Expose
    @SerializedName("breakDuration")
    val breakDuration: String,
    @Expose
    @SerializedName("breakType")
    val breakType: String
) : BasePostModel()
