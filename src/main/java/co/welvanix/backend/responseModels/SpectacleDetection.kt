package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The spectacle detection part of a child's daily activity.
 */
class SpectacleDetection {
    @SerializedName("SpectacleDetectionAlertValue")
    @Expose
    var spectacleDetectionAlertValue: Int? = null

    @SerializedName("SpectacleDetectionThresholdValue")
    @Expose
    var spectacleDetectionThresholdValue: Int? = null
}
