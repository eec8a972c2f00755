/*
 * Parses the updated app list, a JSON array of AppInfo under childUpdateChildAppListModel, into a
 * list that stays null when the key is absent.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseChildUpdateChildAppListModel {
    @Expose
    @SerializedName("childUpdateChildAppListModel")
    var childUpdateChildAppListModel: List<AppInfo>? = null
}
