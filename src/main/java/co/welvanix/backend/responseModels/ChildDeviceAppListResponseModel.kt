/*
 * Holds a child device's app lists split by status, as JSON string lists. Each list stays null,
 * not empty, when its key is absent from the response.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildDeviceAppListResponseModel {

    @SerializedName("ChildID")
    @Expose
    var childID: Int? = null

    @SerializedName("ExistingAppList")
    @Expose
    var existingAppList: List<String>? = null

    @SerializedName("DeletedAppList")
    @Expose
    var deletedAppList: List<String>? = null

    @SerializedName("NewAppList")
    @Expose
    var newAppList: List<String>? = null

    @SerializedName("ExistingOutdatedAppList")
    @Expose
    var outDatedAppList: List<String>? = null

    @SerializedName("SystemBlockAppList")
    @Expose
    var systemBlockAppList: List<String>? = null

}
