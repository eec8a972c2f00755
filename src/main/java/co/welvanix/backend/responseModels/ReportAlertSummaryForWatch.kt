/*
 * Holds one child's alert summary, which Gson reads from JSON and ObjectBox can store as a local
 * entity. Each of the four alert kinds arrives as a pair: an alert value and its threshold. A key
 * missing from the JSON keeps its initial value, so an absent pair reads as 0 and 0 rather than
 * null.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class ReportAlertSummaryForWatch {
    @Id
    var id: Long = 0

    @Expose
    @SerializedName("childActiveStatus")
    var childActiveStatus: Boolean = false

    @Expose
    @SerializedName("reportDateTime")
    var reportDateTime: String? = null

    @Expose
    @SerializedName("childID")
    var childID: String? = null

    /**
     * Each alert value sits next to its threshold. These keys start with a capital letter, unlike
     * the three keys above, and Gson matches them only on that exact spelling.
     */
    @Expose
    @SerializedName("FaceToScreenAlertValue")
    var faceToScreenAlertValue: Int? = 0

    @Expose
    @SerializedName("FaceToScreenThresholdValue")
    var faceToScreenThresholdValue: Int? = 0

    @Expose
    @SerializedName("EyeBreakAlertValue")
    var eyeBreakAlertValue: Int? = 0

    @Expose
    @SerializedName("EyeBreakThresholdValue")
    var eyeBreakThresholdValue: Int? = 0

    @Expose
    @SerializedName("PostureAlertValue")
    var postureAlertValue: Int? = 0

    @Expose
    @SerializedName("PostureThresholdValue")
    var postureThresholdValue: Int? = 0

    @Expose
    @SerializedName("SpectacleDetectionAlertValue")
    var spectacleDetectionAlertValue: Int? = 0

    @Expose
    @SerializedName("SpectacleDetectionThresholdValue")
    var spectacleDetectionThresholdValue: Int? = 0
}
