/*
 * Request body shared by notification calls; every constructor parameter has a default, so callers
 * pass only the fields a call needs, by name.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * parentNotificationIDs addresses several notifications at once and parentNotificationID addresses
 * one; the single ID defaults to 0, not null.
 */
class PostNotification(
    @SerializedName("email")
    @Expose
    var email: String? = null,
    @SerializedName("parentID")
    @Expose
    var parentID: String? = null,
    @SerializedName("accessToken")
    @Expose
    var accessToken: String? = null,
    @SerializedName("timeZone")
    @Expose
    var timeZone: String? = null,
    @SerializedName("parentNotificationIDs")
    @Expose
    var parentNotificationIDs: ArrayList<Int>? = null,
    @SerializedName("parentNotificationID")
    @Expose
    var parentNotificationID: Int = 0,
): BasePostModel()
