/*
 * Request body naming a parent, a child and an access token, plus optional app lists.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel
import co.welvanix.backend.responseModels.AppInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The three lists are independent options: string IDs, integer IDs, or full AppInfo objects. Each
 * becomes a JSON array when set and is left null by default.
 */
class PostUpdateBlockApp(
    @Expose
    @SerializedName("accessToken")
    val accessToken: String,

    @Expose
    @SerializedName("parentID")
    val parentId: String,

    @Expose
    @SerializedName("childID")
    val childId: Int,

    @Expose
    @SerializedName("listAppIDs")
    val listAppIDs: List<String>? = null,

    @Expose
    @SerializedName("appIDs")
    val appIDs: List<Int>? = null,

    @Expose
    @SerializedName("listAppInfoDetailModel")
    val listAppInfoDetailModel: List<AppInfo>? = null,
) : BasePostModel()
