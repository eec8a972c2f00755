package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Eye break alerts of a report for the watch.
 */
class EyeBreakReportForWatch {
    @SerializedName("EyeBreakAlertValue")
    @Expose
    var eyeBreakAlertValue: Int? = null

    @SerializedName("EyeBreakThresholdValue")
    @Expose
    var eyeBreakThresholdValue: Int? = null
}
