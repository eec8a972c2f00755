/*
 * Request body for loading a child profile, with every value an optional string.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * It has two separate parent fields, parentId under "parentId" and parentID under "parentID", set
 * independently, and the token key is capitalized as "AccessToken".
 */
class PostGetChildProfile(
    @Expose
    @SerializedName("AccessToken")
    val accessToken: String? = null,
    @Expose
    @SerializedName("parentId")
    val parentId: String? = null,
    @Expose
    @SerializedName("childID")
    val childID: String? = null,
    @Expose
    @SerializedName("parentID")
    val parentID: String? = null
) : BasePostModel()
