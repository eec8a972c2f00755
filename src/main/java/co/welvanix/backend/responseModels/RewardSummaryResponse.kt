/*
 * Wraps the top-level RewardSummary, not the inner class of ResponseRewardSummary, under the key
 * "rewardSummary".
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RewardSummaryResponse {
    @SerializedName("rewardSummary")
    @Expose
    var rewardSummary: RewardSummary? = null
}
