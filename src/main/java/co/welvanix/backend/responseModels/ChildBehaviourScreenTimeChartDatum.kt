/*
 * Holds one interval of a screen-time chart from JSON: the start and end as strings, and the
 * duration in hours, minutes and seconds. These values are kept as received, and none is derived
 * from another.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildBehaviourScreenTimeChartDatum {

    @SerializedName("StartTime")
    @Expose
    var startTime: String? = null

    @SerializedName("EndTime")
    @Expose
    var endTime: String? = null

    @SerializedName("TimeInterval")
    @Expose
    var timeInterval: String? = null

    @SerializedName("ScreenTimeDurationHours")
    @Expose
    var screenTimeDurationHours: Double? = null

    @SerializedName("ScreenTimeDurationMinutes")
    @Expose
    var screenTimeDurationMinutes: Double? = null

    /**
     * Seconds is an Int, unlike the Double hours and minutes fields, so a fractional value in the
     * JSON would not fit this type.
     */
    @SerializedName("ScreenTimeDurationSeconds")
    @Expose
    var screenTimeDurationSeconds: Int? = null

}
