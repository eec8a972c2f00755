/*
 * Reports the result of a call-to-action reward claim: a success flag, a message, the points
 * granted, and the day's call count beside its daily cap.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseCTAReward {
    @Expose
    @SerializedName("Success")
    val isSuccess: Boolean = false

    @Expose
    @SerializedName("Message")
    val message: String = ""

    @Expose
    @SerializedName("RewardedPoints")
    var rewardedPoints: Int = 0

    /**
     * Comparing this count with MaxNumberOfCTACallPerDay shows how many calls are left, for
     * example 3 of 5 leaves 2.
     */
    @Expose
    @SerializedName("LatestNumberOfCTACall")
    var latestNumberOfCTACall: Int = 0

    @Expose
    @SerializedName("MaxNumberOfCTACallPerDay")
    var maxNumberOfCTACallPerDay: Int = 0
}
