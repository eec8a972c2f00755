/*
 * One day's screen-time summary as Gson reads it: two breakdown lists, plus normal, over-used and
 * total usage. Each usage is given as a combined string, as separate hour, minute and second
 * strings, and as duration values. Everything stays as the text that was sent, so nothing here
 * checks that total equals normal plus over-used; callers must parse the strings to get numbers.
 * Only thresholdValue and totalAlerts are numeric. Every setter is private, so the object is
 * read-only once parsed.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DailyScreenTime {

    /**
     * Parsed into WeeklyActivityBreakDown elements; a missing key leaves null, while an empty JSON
     * array gives an empty list.
     */
    @SerializedName("DailyActivityBreakDownList")
    @Expose
    var dailyActivityBreakDownList: List<WeeklyActivityBreakDown>? = null
        private set

    /**
     * The property name differs from its JSON key, so search by the SerializedName value when
     * tracing data.
     */
    @SerializedName("DailyScreenTimeBreakDownList")
    @Expose
    var dailyBreakDownList: List<DailyScreenTimeBreakDown>? = null
        private set

    @SerializedName("DateTimeTodayString")
    @Expose
    var dateTimeTodayString: String? = null
        private set

    @SerializedName("LastUpdatedScreenTimeString")
    @Expose
    var lastUpdatedScreenTimeString: String? = null
        private set

    /**
     * The maximum's hour, minute and second parts arrive separately from the combined string
     * below; the class derives neither from the other.
     */
    @SerializedName("MaximumUsedScreenTimeHoursValue")
    @Expose
    var maximumUsedScreenTimeHoursValue: String? = null
        private set

    @SerializedName("MaximumUsedScreenTimeMinutesValue")
    @Expose
    var maximumUsedScreenTimeMinutesValue: String? = null
        private set

    @SerializedName("MaximumUsedScreenTimeSecondsValue")
    @Expose
    var maximumUsedScreenTimeSecondsValue: String? = null
        private set

    @SerializedName("MaximumUsedScreenTimeString")
    @Expose
    var maximumUsedScreenTimeString: String? = null
        private set

    /**
     * Here the property names reorder words from the key, for example
     * "NormalUsedScreenTimeHourString" becomes normalUsedScreenHourTime.
     */
    @SerializedName("NormalUsedScreenTimeHourString")
    @Expose
    var normalUsedScreenHourTime: String? = null
        private set

    @SerializedName("NormalUsedScreenTimeMinuteString")
    @Expose
    var normalUsedScreenMinuteTime: String? = null
        private set

    @SerializedName("NormalUsedScreenTimeSecondString")
    @Expose
    var normalUsedScreenSecondTime: String? = null
        private set

    @SerializedName("NormalUsedScreenTimeString")
    @Expose
    var normalUsedScreenTime: String? = null
        private set

    /**
     * The duration values are strings too, and the plural "Minutes" keys map to singular ...Minute
     * properties.
     */
    @SerializedName("NormalUsedScreenTimeDurationHours")
    @Expose
    var normalUsedScreenTimeDurationHours: String? = null
        private set

    @SerializedName("NormalUsedScreenTimeDurationMinutes")
    @Expose
    var normalUsedScreenTimeDurationMinute: String? = null
        private set

    @SerializedName("NormalUsedScreenTimeDurationSeconds")
    @Expose
    var normalUsedScreenTimeDurationSeconds: String? = null
        private set

    /**
     * The over-used fields follow the same key-to-property pattern as the normal ones above.
     */
    @SerializedName("OverUsedScreenTimeHourString")
    @Expose
    var overUsedScreenHourTime: String? = null
        private set

    @SerializedName("OverUsedScreenTimeMinuteString")
    @Expose
    var overUsedScreenMinuteTime: String? = null
        private set

    @SerializedName("OverUsedScreenTimeSecondString")
    @Expose
    var overUsedScreenSecondTime: String? = null
        private set

    @SerializedName("OverUsedScreenTimeString")
    @Expose
    var overUsedScreenTime: String? = null
        private set

    @SerializedName("OverUsedScreenTimeDurationHours")
    @Expose
    var overUsedScreenTimeDurationHours: String? = null
        private set

    @SerializedName("OverUsedScreenTimeDurationMinutes")
    @Expose
    var overUsedScreenTimeDurationMinute: String? = null
        private set

    @SerializedName("OverUsedScreenTimeDurationSeconds")
    @Expose
    var overUsedScreenTimeDurationSeconds: String? = null
        private set

    /**
     * Both integers default to 0, so an absent key cannot be told apart from a real zero threshold
     * or a day with no alerts.
     */
    @SerializedName("ThresholdValue")
    @Expose
    var thresholdValue: Int = 0
        private set

    @SerializedName("TotalAlerts")
    @Expose
    var totalAlerts: Int = 0
        private set

    /**
     * The total fields follow the same naming pattern; no code here adds the normal and over-used
     * values to produce them.
     */
    @SerializedName("TotalScreenTimeHourString")
    @Expose
    var totalScreenHourTime: String? = null
        private set

    @SerializedName("TotalScreenTimeMinuteString")
    @Expose
    var totalScreenMinuteTime: String? = null
        private set

    @SerializedName("TotalScreenTimeSecondString")
    @Expose
    var totalScreenSecondTime: String? = null
        private set

    @SerializedName("TotalScreenTimeString")
    @Expose
    var totalScreenTime: String? = null
        private set

    @SerializedName("TotalUsedScreenTimeDurationHours")
    @Expose
    var totalUsedScreenTimeDurationHours: String? = null
        private set

    @SerializedName("TotalUsedScreenTimeDurationMinutes")
    @Expose
    var totalUsedScreenTimeDurationMinute: String? = null
        private set

    @SerializedName("TotalUsedScreenTimeDurationSeconds")
    @Expose
    var totalUsedScreenTimeDurationSeconds: String? = null
        private set

}
