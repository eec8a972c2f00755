/*
 * Maps the response to an Android session start. One nested object under androidSessionStart holds
 * the child id, device type, feature toggles, today's screen time so far, schedule items and app
 * block lists. Every nested field starts as null, so any key the server omits stays null.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseAndroidSessionStart {
    @Expose
    @SerializedName("androidSessionStart")
    var androidSessionStart: AndroidSessionStart? = null

    inner class AndroidSessionStart {
        /**
         * Here childID is an Int, while the watch report models hold childID as a String.
         */
        @Expose
        @SerializedName("ChildID")
        var childID: Int? = null

        @Expose
        @SerializedName("DeviceType")
        var deviceType: String? = null

        @Expose
        @SerializedName("BlockAppsActive")
        var blockAppsActive: Boolean? = null

        @Expose
        @SerializedName("BlueLightFilterActive")
        var blueLightFilterActive: Boolean? = null

        @Expose
        @SerializedName("BlockBrowserActive")
        var blockBrowserActive: Boolean? = null

        /**
         * This class reads childLock from the ChildLock key, whereas the settings response fills
         * childLock from RemoteLockActive.
         */
        @Expose
        @SerializedName("ChildLock")
        var childLock: Boolean? = null

        /**
         * Kept as a plain Int; this class states no unit for it.
         */
        @Expose
        @SerializedName("CurrentDayScreenTimeDuration")
        var currentDayScreenTimeDuration: Int? = null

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

        @Expose
        @SerializedName("SystemBlacklistApps")
        var systemBlacklistApps: List<String>? = null
    }
}
