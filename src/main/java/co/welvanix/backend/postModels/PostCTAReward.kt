/*
 * Immutable request body naming a tutorial type for a child and parent, with integer IDs and an
 * access token that are all required at construction.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostCTAReward(
    @SerializedName("accessToken")
    @Expose
    val accessToken: String,
    @SerializedName("tutorialTypeName")
    @Expose
    val tutorialTypeName: String,
    @SerializedName("childID")
    @Expose
    val childID: Int,
    @SerializedName("parentID")
    @Expose
    val parentID: Int
) : BasePostModel()
