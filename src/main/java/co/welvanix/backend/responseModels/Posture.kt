/*
 * Holds Gson-mapped posture settings and text, namely the alert and threshold values, metric,
 * title, description and information, along with the state of an eye health challenge.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Posture {
    @SerializedName("PostureAlertValue")
    @Expose
    var postureAlertValue: Int? = null

    @SerializedName("PostureDescription")
    @Expose
    var postureDescription: String? = null

    @SerializedName("PostureInformation")
    @Expose
    var postureInformation: String? = null

    @SerializedName("PostureMetric")
    @Expose
    var postureMetric: String? = null

    @SerializedName("PostureThresholdValue")
    @Expose
    var postureThresholdValue: Int? = null

    @SerializedName("PostureTitle")
    @Expose
    var postureTitle: String? = null

    @SerializedName("IsEyeHealthChallengeCompleted")
    @Expose
    var isEyeHealthChallengeCompleted = false

    @SerializedName("EyeHealthChallengeID")
    @Expose
    var eyeHealthChallengeID: Int? = 0

    /**
     * This field is nullable with a default of 200, and the challenge id beside it defaults to 0.
     * Both keep those values when the response omits their keys.
     */
    @SerializedName("EyeHealthChallengePoints")
    @Expose
    var eyeHealthChallengePoints: Int? = 200

}
