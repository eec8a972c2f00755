package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Alerts of one day in a weekly or daily activity report.
 */
class WeeklyActivityBreakDown {
    @SerializedName("TotalAlerts")
    @Expose
    var totalAlerts: Float? = null

    @SerializedName("Date")
    @Expose
    var date: String? = null
}
