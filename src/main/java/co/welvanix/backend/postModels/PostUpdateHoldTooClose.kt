/*
 * Request body naming a child by access token and ID, plus the parent's ID, which here is an Int
 * and so is sent as a JSON number.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostUpdateHoldTooClose(
    @SerializedName("AccessToken")
    @Expose
    val childAccessToken: String,

    @SerializedName("ChildID")
    @Expose
    val childId: Int,

    @SerializedName("parentID")
    @Expose
    val parentID: Int
) : BasePostModel()
