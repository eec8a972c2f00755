package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model holding the schedule list read from "schedules", filled only by deserialization.
 */
class ResponseGetSchedules {
    @SerializedName("schedules")
    @Expose
    var schedulesList: List<Schedule>? = null
        private set
}
