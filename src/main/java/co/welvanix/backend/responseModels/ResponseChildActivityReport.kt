/*
 * Wraps a single ChildDailyActivity under the childDailyActivity key; the property stays null when
 * the response omits that key.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseChildActivityReport {
    @Expose
    @SerializedName("childDailyActivity")
    var childDailyActivity: ChildDailyActivity? = null
}
