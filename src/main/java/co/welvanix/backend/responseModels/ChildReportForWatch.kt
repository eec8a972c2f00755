/*
 * Gson model for one child report sent to a watch, holding an id, an active flag, a timestamp
 * string and four nested sub-reports.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildReportForWatch {

    /**
     * These keys are camelCase, unlike the PascalCase keys in the sibling models, and must match
     * the JSON casing exactly.
     */
    @SerializedName("childID")
    @Expose
     val childID: String? = null


    /**
     * Gson writes this val by reflection, so false remains only when the key is missing.
     */
    @SerializedName("childActiveStatus")
    @Expose
     val childActiveStatus: Boolean = false

    @SerializedName("reportDateTime")
    @Expose
    val reportDateTime: String? = null

    @SerializedName("posture")
    @Expose
    val posture: PostureReportForWatch? = null

    @SerializedName("faceToScreen")
    @Expose
     val faceToScreen: FaceToScreenReportForWatch? = null


    @SerializedName("spectacleDetection")
    @Expose
     val spectacleDetection: SpecsReportForWatch? = null

    @SerializedName("eyeBreak")
    @Expose
     val eyeBreak: EyeBreakReportForWatch? = null
}
