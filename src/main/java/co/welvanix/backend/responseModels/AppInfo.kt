/*
 * Serves as an ObjectBox entity and a Gson model for one app's metadata. Only the @Expose fields
 * are tied to JSON keys.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class AppInfo {
    /**
     * With the value 0, ObjectBox treats the object as new and assigns an id when it is put.
     */
    @Id
    var id: Long = 0
    /**
     * This field has no JSON key mapping, so it is set only locally and stored by ObjectBox.
     */
    var usageTimeInSecs: Long = 0

    @Expose
    @SerializedName("AppIcon")
    var icon: String? = null
    @Expose
    @SerializedName("AppName")
    var name: String? = null
    @Expose
    @SerializedName("AppID")
    var packageName: String? = null
    @Expose
    @SerializedName("versionNumber")
    var versionNumber: String? = null
    @Expose
    @SerializedName("appIconContent")
    var appIconContent: String? = null
    @Expose
    @SerializedName("BlockApp")
    var blocked: String? = null
    @Expose
    @SerializedName("CategoryName")
    var category: String? = null
}
