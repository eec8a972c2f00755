/*
 * Immutable Gson model of one week of a child's alerts: the threshold, totals, daily averages,
 * week-over-week change strings each paired with an increase flag, timestamp strings and a
 * breakdown list. Numbers and their display strings arrive as separate fields, and nothing here
 * keeps them consistent.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson builds this class without running its constructor, so a missing
 * key leaves that property null. Every parameter is nullable to match. For example, if TotalAlerts
 * is missing while TotalAlertString is present, the text is set but the count is null.
 */
data class ChildWeeklyActivity(@SerializedName("ThresholdValue") @Expose val thresholdValue: Int?,
                               @SerializedName("WeekRangeString") @Expose val weekRangeString: String?,
                               @SerializedName("TotalAlerts") @Expose val totalAlerts: Int?,
                               @SerializedName("TotalAlertString") @Expose val totalAlertString: String?,
                               @SerializedName("DailyAverageAlerts") @Expose val dailyAverageAlerts: Double?,
                               @SerializedName("DailyAverageAlertString") @Expose val dailyAverageAlertString: String?,
                               @SerializedName("LastUpdatedDateTimeString") @Expose val lastUpdatedDateTimeString: String?,
                               @SerializedName("DateTimeTodayString") @Expose val dateTimeTodayString: String?,
                               @SerializedName("TotalAlertChangesFromLastWeekString") @Expose val totalAlertChangesFromLastWeekString: String?,
                               @SerializedName("IsTotalAlertIncreasedFromLastWeek") @Expose val isTotalAlertIncreasedFromLastWeek: Boolean?,
                               @SerializedName("DailyAverageAlertChangesFromLastWeekString") @Expose val dailyAverageAlertChangesFromLastWeekString: String?,
                               @SerializedName("IsDailyAverageAlertIncreasedFromLastWeek") @Expose val isDailyAverageAlertIncreasedFromLastWeek: Boolean?,
                               @SerializedName("WeeklyActivityBreakDownList") @Expose val weeklyActivityBreakDownList: List<WeeklyActivityBreakDown>?)
