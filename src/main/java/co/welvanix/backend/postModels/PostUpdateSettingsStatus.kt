/*
 * Request body for settings flags in which every field is nullable and defaults to null, so any
 * subset can be passed by name.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null fields are omitted, so unset flags are absent from the JSON
 * rather than sent as false.
 */
data class PostUpdateSettingsStatus(
    @SerializedName("AccessToken")
    @Expose
    val accessToken: String? = null,

    @SerializedName("childID")
    @Expose
    val childID: String? = null,

    @SerializedName("parentID")
    @Expose
    val parentID: String? = null,

    @SerializedName("lockStatus")
    @Expose
    val lockStatus: Boolean? = null,

    @SerializedName("scheduleStatus")
    @Expose
    val scheduleStatus: Boolean? = null,

    @SerializedName("blockAppStatus")
    @Expose
    val blockAppStatus: Boolean? = null
) : BasePostModel()
