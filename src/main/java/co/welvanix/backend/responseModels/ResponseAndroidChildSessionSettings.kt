/*
 * Maps the session settings response for an Android child device. The outer object holds only the
 * androidChildSessionSettings key, and the nested class carries the settings themselves. Every
 * nested field is nullable and starts as null, so a value left out of the JSON stays null. Callers
 * must tell that apart from false or 0.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseAndroidChildSessionSettings {

    @Expose
    @SerializedName("androidChildSessionSettings")
    var androidChildSessionSettings: AndroidChildSessionSettings? = null

    inner class AndroidChildSessionSettings {

        @Expose
        @SerializedName("DeviceType")
        var deviceType: String? = null

        /**
         * The property name differs from the JSON key: the RemoteLockActive value is read into
         * childLock.
         */
        @Expose
        @SerializedName("RemoteLockActive")
        var childLock: Boolean? = null

        @Expose
        @SerializedName("SystemBlacklistApps")
        var systemBlacklistApps: List<String>? = null

        @Expose
        @SerializedName("ScheduleActive")
        var scheduleActive: Boolean? = null

        @Expose
        @SerializedName("PostureActive")
        var postureActive: Boolean? = null

        @Expose
        @SerializedName("ScheduleItems")
        var scheduleItems: List<Schedule>? = null

        @Expose
        @SerializedName("BlockedAppsStatusList")
        var blockedAppsStatusList: List<ChildApps>? = null

        /**
         * The four Int settings from here down are stored exactly as received; this class checks
         * no unit or range.
         */
        @Expose
        @SerializedName("BreakQualifier")
        var breakQualifier: Int? = null

        @Expose
        @SerializedName("ReminderDuration")
        var reminderDuration: Int? = null

        @Expose
        @SerializedName("DailyAllowance")
        var dailyAllowance: Int? = null

        @Expose
        @SerializedName("SessionAllowance")
        var sessionAllowance: Int? = null

    }
}
