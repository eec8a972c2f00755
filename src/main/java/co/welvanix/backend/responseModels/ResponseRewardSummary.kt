/*
 * Holds the reply whose "rewardSummary" object Gson reads into the nested RewardSummary. That
 * object carries a screentime reward and a behaviour-event reward, each as a flag, points and an
 * ID, plus the base and current behaviour scores.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseRewardSummary {
    @SerializedName("rewardSummary")
    @Expose
    var rewardSummary: RewardSummary? = null

    /**
     * Because this is an inner class, it shadows the top-level RewardSummary within this file, and
     * its keys spell "Screentime" differently from that class.
     */
    inner class RewardSummary {
        @SerializedName("BaseBehaviourScore")
        @Expose
        var baseBehaviourScore: Int? = null

        @SerializedName("BehaviourEventPoints")
        @Expose
        var behaviourEventPoints: Int? = null

        @SerializedName("BehaviourEventRewardID")
        @Expose
        var behaviourEventRewardID: Int? = null

        @SerializedName("CurrentBehaviourScore")
        @Expose
        var currentBehaviourScore: Int? = null

        @SerializedName("IsBehaviourEventReward")
        @Expose
        var isBehaviourEventReward: Boolean? = null

        @SerializedName("IsScreentimeReward")
        @Expose
        var isScreentimeReward: Boolean? = null

        @SerializedName("ScreentimePoints")
        @Expose
        var screentimePoints: Int? = null

        @SerializedName("ScreentimeRewardID")
        @Expose
        var screentimeRewardID: Int? = null

    }
}
