/*
 * Gson data holder. The alert, threshold and challenge numbers stay null when the response omits
 * them, while isEyeHealthChallengeCompleted falls back to false.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The FaceToScreen part of a child's daily activity, with its eye health challenge.
 */
class FaceToScreen {
    @SerializedName("FaceToScreenAlertValue")
    @Expose
    var faceToScreenAlertValue: Int? = null

    @SerializedName("FaceToScreenThresholdValue")
    @Expose
    var faceToScreenThresholdValue: Int? = null

    /**
     * The same three challenge fields appear in EyeBreak.
     */
    @SerializedName("IsEyeHealthChallengeCompleted")
    @Expose
    var isEyeHealthChallengeCompleted = false

    @SerializedName("EyeHealthChallengeID")
    @Expose
    var eyeHealthChallengeID: Int? = null

    @SerializedName("EyeHealthChallengePoints")
    @Expose
    var eyeHealthChallengePoints: Int? = null
}
