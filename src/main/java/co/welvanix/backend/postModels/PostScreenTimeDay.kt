/*
 * Carries screen-time query values for one day: token, child and parent IDs, interval, time
 * difference, week number and date. Gson writes them as JSON under the keys named in each
 * @SerializedName, and the getters give Kotlin callers read access.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, including weekNumber and date, so callers must pre-format
 * these values. An omitted argument stays null.
 */
class PostScreenTimeDay(
                        @SerializedName("accessToken")
                        @Expose
                        private val accessToken: String? = null,

                        @SerializedName("childID")
                        @Expose
                        private val childID: String? = null,

                        @SerializedName("parentID")
                        @Expose
                        private val parentID: String? = null,

                        @SerializedName("timeInterval")
                        @Expose
                        private val timeInterval: String? = null,

                        @SerializedName("timedifference")
                        @Expose
                        private val timedifference: String? = null,

                        @SerializedName("weekNumber")
                        @Expose
                        private val weekNumber: String? = null,

                        @SerializedName("date")
                        @Expose
                        private val date: String? = null) : BasePostModel() {

    /**
     * The properties are private so these explicit getters do not clash with the JVM getters that
     * public vals of the same names would generate.
     */
    fun getAccessToken(): String? {
        return accessToken
    }

    fun getChildID(): String? {
        return childID
    }

    fun getDate(): String? {
        return date
    }

    fun getParentID(): String? {
        return parentID
    }

    fun getTimeInterval(): String? {
        return timeInterval
    }

    /**
     * The JSON key is the all-lowercase timedifference, unlike the camelCase keys around it.
     */
    fun getTimedifference(): String? {
        return timedifference
    }

    fun getWeekNumber(): String? {
        return weekNumber
    }
}
