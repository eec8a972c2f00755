/*
 * Request body whose fields are all nullable and default to null, so each call sets only the
 * fields it needs and leaves the rest unset.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, fields that are still null are omitted from the JSON rather than
 * written as explicit nulls, so an unset pageIndex or rewardType simply does not appear.
 */
class PostChildProgressReport (
    @SerializedName("parentID")
    @Expose
    val parentID: Int? = null,
    @SerializedName("accessToken")
    @Expose
    val accessToken: String? = null,
    @SerializedName("timeDifference")
    @Expose
    val timeDifference: Double? = null,
    @SerializedName("email")
    @Expose
    val email: String? = null,
    @SerializedName("childID")
    @Expose
    val childId: Int? = null,
    @SerializedName("pageIndex")
    @Expose
    val pageIndex: Int? = null,
    @SerializedName("behaviourEventRewardID")
    @Expose
    val behaviourEventRewardID: Int? = null,
    @SerializedName("screentimeRewardID")
    @Expose
    val screentimeRewardID: Int? = null,
    @SerializedName("latitude")
    @Expose
    val latitude: Double? = null,
    @SerializedName("rewardType")
    @Expose
    val rewardType: String? = null
) : BasePostModel()
