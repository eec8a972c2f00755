/*
 * Request body carrying a numeric status for a child account, with parent, email and token data.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Two tokens are sent under keys that differ only in case, AccessToken and accessToken. Gson
 * treats keys case-sensitively, so both appear as separate members.
 */
class PostUpdateChildAccountStatus(
    @Expose
    @SerializedName("AccessToken")
    val accessToken: String,

    @Expose
    @SerializedName("accessToken")
    val newAccessToken: String,

    @Expose
    @SerializedName("parentID")
    val parentID: String,

    @Expose
    @SerializedName("Email")
    val email: String,

    @Expose
    @SerializedName("ChildID")
    val childId: Int,

    @Expose
    @SerializedName("Status")
    val status: Int,

    ) : BasePostModel()
