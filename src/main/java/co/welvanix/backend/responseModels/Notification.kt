/*
 * Gson data holder for one entry. childInfo is a nested ChildProfile parsed from the same
 * response. messageType starts as an empty string rather than null, so a missing key still leaves
 * a non-null value.
 */
package co.welvanix.backend.responseModels

import co.welvanix.ChildProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One notification of the parent's list. isSeen is 0 while unseen.
 */
class Notification {
    @SerializedName("MessageType")
    @Expose
    var messageType: String = ""

    /** 1 for a note about a child, 2 for one from Plano. */
    @SerializedName("NotificationType")
    @Expose
    var notificationType: Int = 0

    @SerializedName("ChildId")
    @Expose
    var childId: Int = 0

    @SerializedName("ChildInfo")
    @Expose
    var childInfo: ChildProfile? = null

    @SerializedName("CardID")
    @Expose
    var cardID: Int = 0

    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("Message")
    @Expose
    var message: String? = null

    @SerializedName("PushNotificationIconUrl")
    @Expose
    var pushNotificationIconUrl: String? = null

    @SerializedName("DisplayDateTime")
    @Expose
    var displayDateTime: String? = null

    /**
     * An Int in the JSON, not a Boolean, so tests compare it with 0.
     */
    @SerializedName("IsSeen")
    @Expose
    var isSeen: Int = 0
}
