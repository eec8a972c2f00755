/*
 * Holds only the posture alert and threshold values. The private setters keep them read-only for
 * Kotlin callers while Gson still fills them.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostureReportForWatch {
    @SerializedName("PostureAlertValue")
    @Expose
    var postureAlertValue = 0
        private set

    @SerializedName("PostureThresholdValue")
    @Expose
    var postureThresholdValue = 0
        private set
}
