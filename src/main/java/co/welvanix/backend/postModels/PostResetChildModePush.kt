package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Field names differ from the wire keys, which mix "AccessToken", "parentId", "ChildID" and
 * "Device_*" casing. The keys must stay as written for the endpoint.
 */
class PostResetChildModePush : BasePostModel {

    @SerializedName("AccessToken")
    @Expose
    var accessToken: String? = null

    @SerializedName("parentId")
    @Expose
    var parentId: String? = null

    @SerializedName("ChildID")
    @Expose
    var childId: Int = 0

    @SerializedName("Device_ID")
    @Expose
    var deviceId: String = ""

    @SerializedName("Device_Type")
    @Expose
    var deviceType: String = ""

    @SerializedName("Device_GUID")
    @Expose
    var guid: String = ""

    /**
     * Constructor for reset child mode push
     * @param accessToken : Parent authentication token
     * @param parentId : Parent id
     * @param childId : Child id
     * @param deviceId : Mobile device id
     * @param deviceType : Mobile device type
     * @param guid : Mobile device GUID
     */
    constructor(
        accessToken: String,
        parentId: String,
        childId: Int,
        deviceId: String,
        deviceType: String,
        guid: String
    ) {
        this.accessToken = accessToken
        this.parentId = parentId
        this.childId = childId
        this.deviceId = deviceId
        this.deviceType = deviceType
        this.guid = guid
    }

    /**
     * Constructor for reset child mode push
     * @param accessToken : Parent authentication token
     * @param parentId : Parent id
     * @param childId : Child id
     */
    constructor(accessToken: String, parentId: String, childId: Int) {
        // The device fields keep their empty-string defaults. Being non-null, they are still sent
        // as "" rather than left out.
        this.accessToken = accessToken
        this.parentId = parentId
        this.childId = childId
    }
}
