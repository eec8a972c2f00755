/*
 * Child profile as sent to the watch, stored as an ObjectBox entity and filled by Gson from
 * capitalised JSON keys. Flags, age, dates and eye values all arrive as strings, so callers
 * compare or parse text rather than booleans or numbers. The deleted state alone is an Int, kept
 * private behind an explicit getter and setter.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Child profile as sent to the watch.
 */
@Entity
class ProfileForWatch {

    /**
     * ObjectBox key; it stays 0 until the object is first stored.
     */
    @Id
    var id: Long = 0

    @SerializedName("IsActive")
    @Expose
    var IsActive: String? = null

    @SerializedName("ChildProfileImageUrl")
    @Expose
    var ChildProfileImageUrl: String? = null

    @SerializedName("ChildLastName")
    @Expose
    var ChildLastName: String? = null

    @SerializedName("CurrentScreentime")
    @Expose
    var CurrentScreentime: String? = null

    @SerializedName("IsWearingGlasses")
    @Expose
    var IsWearingGlasses: String? = null

    @SerializedName("LastEyecheckLabel")
    @Expose
    var LastEyecheckLabel: String? = null

    @SerializedName("DeviceType")
    @Expose
    var DeviceType: String? = null

    @SerializedName("RightEye")
    @Expose
    var RightEye: String? = null

    @SerializedName("IsLock")
    @Expose
    var IsLock: String? = null

    @SerializedName("Age")
    @Expose
    var Age: String? = null

    @SerializedName("DoB")
    @Expose
    var DoB: String? = null

    @SerializedName("ChildID")
    @Expose
    var ChildID: String? = null

    @SerializedName("LeftEye")
    @Expose
    var LeftEye: String? = null

    @SerializedName("IsEyecheckOverDue")
    @Expose
    var IsEyecheckOverDue: String? = null

    @SerializedName("ChildFirstName")
    @Expose
    var ChildFirstName: String? = null

    @SerializedName("PreviousEyecheckDate")
    @Expose
    var PreviousEyecheckDate: String? = null

    /**
     * Read from the JSON key "isDeleted"; if the key is missing it stays 2, a value distinct from
     * any the JSON sends.
     */
    @SerializedName("isDeleted")
    @Expose
    private var isDeletedProfile: Int = 2

    /**
     * A function rather than a property accessor, so callers write isDeletedProfile().
     */
    fun isDeletedProfile(): Int {
        return isDeletedProfile
    }

    fun setDeletedProfile(isDeletedProfile: Int) {
        this.isDeletedProfile = isDeletedProfile
    }

}
