package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each child's daily screen time breakdown for the watch.
 */
class GetScreenTimeBreakDownForWatch {
    @SerializedName("dailyScreenTimeDetails")
    @Expose
    var dailyScreenTimeDetails: List<ReportScreenTimeBreakDownForWatch>? = null
}
