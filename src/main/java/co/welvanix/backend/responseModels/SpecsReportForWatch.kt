package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Spectacle detection alerts of a report for the watch.
 */
class SpecsReportForWatch {
    @SerializedName("SpectacleDetectionAlertValue")
    @Expose
    var spectacleDetectionAlertValue: Int? = null

    @SerializedName("SpectacleDetectionThresholdValue")
    @Expose
    var spectacleDetectionThresholdValue: Int? = null
}
