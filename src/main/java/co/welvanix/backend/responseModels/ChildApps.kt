/*
 * Serves as an ObjectBox entity for one app on a child device, read from JSON by Gson. Each record
 * points to its ChildProfile through a ToOne relation. The relation uses the __boxStore field to
 * reach the store. All JSON fields are nullable, so a key missing from a response leaves its field
 * null.
 */
package co.welvanix.backend.responseModels

import co.welvanix.ChildProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class ChildApps {

    @Id
    var id: Long = 0

    /**
     * ObjectBox sets this field so the relation can load and save its target. Being transient, it
     * is neither persisted nor serialized by Gson.
     */
    @JvmField
    @Transient
    internal var __boxStore: BoxStore? = null

    @SerializedName("AAID")
    @Expose
    var aAID: Int? = null

    @SerializedName("AppID")
    @Expose
    var appID: String? = null

    @SerializedName("AppIcon")
    @Expose
    var appIcon: String? = null

    @SerializedName("AppName")
    @Expose
    var appName: String? = null

    @SerializedName("BlockStatus")
    @Expose
    var blockStatus: Boolean? = null

    @SerializedName("CategoryName")
    @Expose
    var categoryName: String? = null

    @SerializedName("PackageName")
    @Expose
    var packageName: String? = null

    /**
     * Holds the link to the owning ChildProfile through the ChildApps_.child relation property. It
     * is built with this object so the relation knows its source.
     */
    var child: ToOne<ChildProfile> = ToOne(this, ChildApps_.child)

}
