/*
 * Mutable request body for listing notifications, covering email, parent, token, time zone, a
 * notification ID and a refractive error type.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class with var fields it gets equals, hashCode and copy over all six values, callers
 * may fill fields after construction, and email goes out under the capitalized key "Email".
 */
data class PostGetListNotification(
    @Expose
    @SerializedName("Email")
    var email: String? = null,
    @Expose
    @SerializedName("parentID")
    var parentID: String? = null,
    @Expose
    @SerializedName("accessToken")
    var accessToken: String? = null,
    @Expose
    @SerializedName("timeZone")
    var timeZone: String? = null,
    @Expose
    @SerializedName("parentNotificationID")
    var parentNotificationID: Int? = null,
    @Expose
    @SerializedName("refractiveErrorType")
    var refractiveErrorType: String? = null

) : BasePostModel()
