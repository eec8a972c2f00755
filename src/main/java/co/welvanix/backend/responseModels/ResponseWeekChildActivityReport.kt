/*
 * Weekly activity report reply; the "childWeeklyActivity" key is read into the childDailyActivity
 * property.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseWeekChildActivityReport {

    @SerializedName("childWeeklyActivity")
    @Expose
    var childDailyActivity: ChildDailyActivity? = null

}
