/*
 * Wraps the list of per-child daily reports under the childDailyActivities key; the list stays
 * null when the key is absent.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseAlertSummaryForWatch {
    @Expose
    @SerializedName("childDailyActivities")
    val childDailyActivities: List<ChildReportForWatch>? = null
}
