/*
 * Request body for a child's face-to-screen counters, with the session number and daily running
 * count sent as JSON strings.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets value equality and copy(), and the parent ID and token default to empty
 * strings when omitted.
 */
data class PostUpdateFaceToScreen(
    @Expose
    @SerializedName("parentID")
    val parentID: String = "",
    @Expose
    @SerializedName("AccessToken")
    val accessToken: String = "",
    @Expose
    @SerializedName("ChildID")
    val childId: Int,
    @Expose
    @SerializedName("sessionNumber")
    val sessionNumber: String,
    @Expose
    @SerializedName("dailyRunningCount")
    val dailyRunningCount: String
) : BasePostModel()
