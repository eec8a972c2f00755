package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Screen time of one session slot in a daily report.
 */
class DailyScreenTimeBreakDown {
    @SerializedName("SessionScreenTimeDurationMinutes")
    @Expose
    var sessionScreenTimeDurationMinutes: Float? = null
}
