/*
 * Immutable request body with an access token and numeric parent and child IDs; parentId is
 * written as parentID and childId as childID.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostAuthenticator(
    @SerializedName("accessToken")
    @Expose
    val accessToken: String,
    @SerializedName("parentID")
    @Expose
    val parentId: Int,
    @SerializedName("childID")
    @Expose
    val childId: Int
) : BasePostModel()
