/*
 * Request body recording a tutorial's completion status for a child, with an authenticator object
 * attached.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode and copy over all five fields. Gson writes
 * authenticator as a nested JSON object.
 */
data class PostTutorialModel(
    @Expose
    @SerializedName("tutorialTypeName")
    val tutorialTypeName: String,

    @Expose
    @SerializedName("completionStatus")
    val completionStatus: Int,

    @Expose
    @SerializedName("childID")
    val childId: Int,

    @Expose
    @SerializedName("ctid")
    val ctid: Int,

    @Expose
    @SerializedName("authenticator")
    val authenticator: PostAuthenticator
) : BasePostModel()
