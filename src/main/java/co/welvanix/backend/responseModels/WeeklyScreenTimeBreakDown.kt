/*
 * Holds one row of a weekly screen-time breakdown that Gson parses from JSON. Each @SerializedName
 * gives the exact, case-sensitive JSON key, and @Expose keeps the field when Gson is built to skip
 * unannotated fields. Normal, over and total usage each arrive as separate hour, minute and second
 * strings plus a ready-made string, so nothing is computed here.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The implicit no-argument constructor lets Gson run the initializers, so a key missing from the
 * JSON leaves orderId at 0 and the strings at null.
 */
class WeeklyScreenTimeBreakDown {
    @SerializedName("OrderID")
    @Expose
    val orderId = 0

    @SerializedName("DayOfWeekString")
    @Expose
    val dayOfWeekString: String? = null

    @SerializedName("StartTimeInterval")
    @Expose
    val startTimeInterval: String? = null

    @SerializedName("EndTimeInterval")
    @Expose
    val endTimeInterval: String? = null

    @SerializedName("NormalUsedScreenTimeDurationHours")
    @Expose
    val normalUsedScreenTimeDurationHours: String? = null

    @SerializedName("NormalUsedScreenTimeDurationMinutes")
    @Expose
    val normalUsedScreenTimeDurationMinute: String? = null

    @SerializedName("NormalUsedScreenTimeDurationSeconds")
    @Expose
    val normalUsedScreenTimeDurationSeconds: String? = null

    @SerializedName("NormalUsedScreenTimeString")
    @Expose
    val normalUsedScreenTimeString: String? = null

    @SerializedName("OverUsedScreenTimeDurationHours")
    @Expose
    val overUsedScreenTimeDurationHours: String? = null

    @SerializedName("OverUsedScreenTimeDurationMinutes")
    @Expose
    val overUsedScreenTimeDurationMinute: String? = null

    @SerializedName("OverUsedScreenTimeDurationSeconds")
    @Expose
    val overUsedScreenTimeDurationSeconds: String? = null

    @SerializedName("OverUsedScreenTimeString")
    @Expose
    val overUsedScreenTimeString: String? = null

    @SerializedName("TotalUsedScreenTimeDurationHours")
    @Expose
    val totalUsedScreenTimeDurationHours: String? = null

    @SerializedName("TotalUsedScreenTimeDurationMinutes")
    @Expose
    val totalUsedScreenTimeDurationMinute: String? = null

    @SerializedName("TotalUsedScreenTimeDurationSeconds")
    @Expose
    val totalUsedScreenTimeDurationSeconds: String? = null

    /**
     * This is the only var, so callers can replace this string after parsing.
     */
    @SerializedName("TotalUsedScreenTimeString")
    @Expose
    var totalUsedScreenTimeString: String? = null

    @SerializedName("Date")
    @Expose
    val date: String? = null
}
