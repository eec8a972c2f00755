/*
 * Describes one session in a screen-time breakdown: its order, its start and end times as strings,
 * and its length as text and as seconds, minutes and hours.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScreenTimeBreakDown {

    @SerializedName("OrderID")
    @Expose
    var OrderID: Int? = null

    @SerializedName("SessionStartTime")
    @Expose
    var SessionStartTime: String? = null

    @SerializedName("SessionEndTime")
    @Expose
    var SessionEndTime: String? = null

    @SerializedName("SessionScreenTimeString")
    @Expose
    var SessionScreenTimeString: String? = null

    /**
     * The three duration fields are read as sent. None is derived from another here, and each
     * stays null when its key is absent.
     */
    @SerializedName("SessionScreenTimeDurationSeconds")
    @Expose
    var SessionScreenTimeDurationSeconds: Float? = null

    @SerializedName("SessionScreenTimeDurationMinutes")
    @Expose
    var SessionScreenTimeDurationMinutes: Float? = null

    @SerializedName("SessionScreenTimeDurationHours")
    @Expose
    var SessionScreenTimeDurationHours: Float? = null

    @SerializedName("StartTimeInterval")
    @Expose
    var StartTimeInterval: String? = null

    @SerializedName("EndTimeInterval")
    @Expose
    var EndTimeInterval: String? = null

}
