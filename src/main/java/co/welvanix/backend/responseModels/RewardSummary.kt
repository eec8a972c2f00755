/*
 * Describes a day's rewards as points, a flag and an ID for screen time, posture and
 * face-to-screen behaviour, plus a total and whether daily rewards were claimed.
 * RewardSummaryResponse wraps it.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RewardSummary {

    @SerializedName("ScreenTimePoints")
    @Expose
    var screenTimePoints: Int? = null

    /**
     * A non-null Boolean compiles to a primitive, so Gson leaves it false when the key is missing
     * or null, while the nullable Int fields stay null.
     */
    @SerializedName("IsScreenTimeReward")
    @Expose
    var isScreentimeReward: Boolean = false

    @SerializedName("ScreenTimeRewardID")
    @Expose
    var screenTimeRewardID: Int? = null

    @SerializedName("BehaviourPostureRewardID")
    @Expose
    var behaviourPostureRewardID: Int? = null

    @SerializedName("IsBehaviourPostureReward")
    @Expose
    var isBehaviourPostureReward: Boolean = false

    @SerializedName("BehaviourPosturePoints")
    @Expose
    var behaviourPosturePoints: Int? = null

    @SerializedName("BehaviourFaceToScreenPoints")
    @Expose
    var behaviourFaceToScreenPoints: Int? = null

    @SerializedName("BehaviourFaceToScreenRewardID")
    @Expose
    var behaviourFaceToScreenRewardID: Int? = null

    @SerializedName("IsBehaviourFaceToScreenReward")
    @Expose
    var isBehaviourFaceToScreenReward: Boolean = false

    @SerializedName("TotalPoints")
    @Expose
    var totalPoints: Int? = null

    @SerializedName("IsDailyRewardsClaimed")
    @Expose
    var isDailyRewardsClaimed: Boolean = false

}
