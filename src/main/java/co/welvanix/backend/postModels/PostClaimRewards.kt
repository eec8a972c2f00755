/*
 * Request body naming the parent, access token and child; each field is nullable, defaults to null
 * and is omitted from the JSON while null.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostClaimRewards (
    @SerializedName("parentID")
    @Expose
    val parentID: Int? = null,
    @SerializedName("accessToken")
    @Expose
    val accessToken: String? = null,
    @SerializedName("childID")
    @Expose
    val childID: Int? = null
) : BasePostModel()
