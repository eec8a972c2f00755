/*
 * Request body reporting a screen-time event for a child on a given device type, with the IDs and
 * both counts sent as JSON numbers.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their keys: sessionsLeft is sent as sessionNumber and secondsUsed as
 * durationSeconds.
 */
class PostUpdateScreenTimeUsage(
    @SerializedName("eventTrigger")
    @Expose
    val eventTrigger: String,

    @SerializedName("deviceType")
    @Expose
    val deviceType: String,

    @SerializedName("accessToken")
    @Expose
    val childAccessToken: String,

    @SerializedName("childID")
    @Expose
    val childId: Int,

    @SerializedName("parentId")
    @Expose
    val parentId: Int,

    // sessions left
    @SerializedName("sessionNumber")
    @Expose
    val sessionsLeft: Int,

    @SerializedName("durationSeconds")
    @Expose
    val secondsUsed: Int
) : BasePostModel()
