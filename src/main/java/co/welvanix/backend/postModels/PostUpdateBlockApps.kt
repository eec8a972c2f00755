/*
 * Data-class request body pairing parent and child identifiers and an access token with a list of
 * AppList entries.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four fields are optional and default to null; childID is a String here.
 */
data class PostUpdateBlockApps(
    @SerializedName("AccessToken")
    @Expose
    val accessToken: String? = null,

    @SerializedName("childID")
    @Expose
    val childID: String? = null,

    @SerializedName("parentID")
    @Expose
    val parentID: String? = null,

    @SerializedName("appList")
    @Expose
    val appList: List<AppList>? = null

) : BasePostModel()
