package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Face to screen alerts of a report for the watch.
 */
class FaceToScreenReportForWatch {
    @SerializedName("FaceToScreenAlertValue")
    @Expose
    var faceToScreenAlertValue: Int? = null

    @SerializedName("FaceToScreenThresholdValue")
    @Expose
    var faceToScreenThresholdValue: Int? = null
}
