/*
 * Gson data holder in which the totals and changes arrive as ready strings. Each
 * IsIncreasedFromLastWeek flag pairs with the ChangesFromLastWeekString of the same quantity. Both
 * flags are Boolean?, so a missing key reads as null, not false.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The weekly screen time summary with its per-day breakdown.
 */
class WeeklyScreenTime {
    @SerializedName("WeekRangeString")
    @Expose
    var weekRangeString: String? = null

    @SerializedName("TotalScreenTime")
    @Expose
    var totalScreenTime: String? = null

    @SerializedName("DailyAverageScreenTimeString")
    @Expose
    var dailyAverageScreenTimeString: String? = null

    @SerializedName("TotalScreenTimeChangesFromLastWeekString")
    @Expose
    var totalScreenTimeChangesFromLastWeekString: String? = null

    @SerializedName("IsTotalScreenTimeIncreasedFromLastWeek")
    @Expose
    var isTotalScreenTimeIncreasedFromLastWeek: Boolean? = null

    @SerializedName("DailyAverageScreenTimeChangesFromLastWeekString")
    @Expose
    var dailyAverageScreenTimeChangesFromLastWeekString: String? = null

    @SerializedName("IsDailyAverageScreenTimeIncreasedFromLastWeek")
    @Expose
    var isDailyAverageScreenTimeIncreasedFromLastWeek: Boolean? = null

    /**
     * Holds one WeeklyScreenTimeBreakDown per entry, and is null when the key is absent.
     */
    @SerializedName("WeeklyScreenTimeBreakDownList")
    @Expose
    var weeklyScreenTimeBreakDownList: List<WeeklyScreenTimeBreakDown>? = null
}
