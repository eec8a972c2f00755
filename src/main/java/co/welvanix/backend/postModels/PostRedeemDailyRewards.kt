/*
 * Request body with a parent, a child, a token and three reward IDs; unlike the other models here,
 * it does not extend BasePostModel.
 */
package co.welvanix.backend.postModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so a caller names only the reward IDs it redeems.
 */
class PostRedeemDailyRewards(
    @SerializedName("parentID")
    @Expose
    val parentID: Int? = null,

    @SerializedName("accessToken")
    @Expose
    val accessToken: String? = null,

    @SerializedName("childID")
    @Expose
    val childID: Int? = null,

    @SerializedName("screenTimeRewardID")
    @Expose
    val screenTimeRewardID: Int? = null,

    @SerializedName("behaviourFaceToScreenRewardID")
    @Expose
    val behaviourFaceToScreenRewardID: Int? = null,

    @SerializedName("behaviourPostureRewardID")
    @Expose
    val behaviourPostureRewardID: Int? = null,
)
