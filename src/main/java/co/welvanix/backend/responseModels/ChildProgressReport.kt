/*
 * Gson model for a child's progress report, combining eye-check dates, plano point counts, a
 * reminder status, the nested myopia chart page and a list of screen-time chart entries.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildProgressReport {

    /**
     * Both eye-check dates stay raw strings and are never parsed here, so callers must handle
     * whatever format the server sends.
     */
    @SerializedName("NextEyecheckDate")
    @Expose
     var nextEyecheckDate: String? = null

    @SerializedName("PreviousEyecheckDate")
    @Expose
    var previousEyeCheckDate: String? = null

    @SerializedName("PreviousDayPlanoPoints")
    @Expose
    var previousDayPlanoPoints: Int? = null

    @SerializedName("TotalPlanoPoints")
    @Expose
     var totalPlanoPoints: Int? = null

    @SerializedName("ReminderStatus")
    @Expose
     var reminderStatus: String? = null

    @SerializedName("ChildMyopiaChartData")
    @Expose
     var childMyopiaChartData: ChildMyopiaChartData? = null

    @SerializedName("ChildBehaviourScreenTimeChartData")
    @Expose
     var childBehaviourScreenTimeChartData: List<ChildBehaviourScreenTimeChartDatum>? = null
}
