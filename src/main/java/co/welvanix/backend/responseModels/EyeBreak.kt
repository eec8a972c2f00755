package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The EyeBreak part of a child's daily activity, with its eye health challenge.
 */
class EyeBreak {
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
