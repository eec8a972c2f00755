/*
 * Weekly activity alert reply. Gson sets the alert object, and private set keeps other code from
 * replacing it.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseWeeklyActivityAlerts {
    @SerializedName("childWeeklyActivityAlert")
    @Expose
    var childWeeklyActivityAlert: ChildWeeklyActivityAlert? = null
        private set



}
