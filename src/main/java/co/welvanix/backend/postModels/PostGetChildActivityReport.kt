/*
 * Request body asking for a child's activity report, keyed by token, child ID and parent ID.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The IDs are nullable integers defaulting to null, so an instance built without arguments writes
 * no fields under Gson's default null handling.
 */
class PostGetChildActivityReport (

    @Expose
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @Expose
    @SerializedName("childID")
    val childID: Int? = null,
    @Expose
    @SerializedName("parentID")
    val parentID: Int? = null
):BasePostModel()
