/*
 * Request body identifying a child, a parent and an eye-health challenge, along with an access
 * token. Every field defaults to null, and only eyeHealthChallengeID is a var, so it alone can be
 * reassigned after construction.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostCompleteEyeChallenge (
    @SerializedName("accessToken")
    @Expose
    val accessToken: String? = null,
    @SerializedName("childID")
    @Expose
    val childID: Int? = null,
    @SerializedName("parentID")
    @Expose
    val parentID: Int? = null,
    @SerializedName("eyeHealthChallengeID")
    @Expose
    var eyeHealthChallengeID: Int? = null
) : BasePostModel()
