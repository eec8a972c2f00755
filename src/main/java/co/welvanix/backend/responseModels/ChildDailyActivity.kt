/*
 * Groups the eye break, face-to-screen, posture and spectacle detection results of one day's
 * report from JSON. Each part is a nested object that stays null when its key is absent.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildDailyActivity {

    @SerializedName("EyeBreak")
    @Expose
    var eyeBreak: EyeBreak? = null

    @SerializedName("FaceToScreen")
    @Expose
    var faceToScreen: FaceToScreen? = null

    @SerializedName("Posture")
    @Expose
    var posture: Posture? = null

    @SerializedName("SpectacleDetection")
    @Expose
    var spectacleDetection: SpectacleDetection? = null

    /**
     * Kept as the raw string from the response, with no date parsing here.
     */
    @SerializedName("ReportDateTime")
    @Expose
    var reportDateTime: String? = null

}
