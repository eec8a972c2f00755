/*
 * Request body with a parent, a token, an integer time interval, a date and a time difference, all
 * fixed at construction.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostGetScreenTimeBreakDownForWatch(
    parentID: Int,
    accessToken: String,
    timeInterval: Int,
    date: String,
    timeDifference: String,
) : BasePostModel() {

    @SerializedName("parentID")
    @Expose
    val parentID: Int = parentID

    @SerializedName("accessToken")
    @Expose
    val accessToken: String = accessToken

    @SerializedName("timeInterval")
    @Expose
    val timeInterval: Int = timeInterval

    /**
     * The date and timeDifference are strings passed through unchanged, so the caller decides
     * their format.
     */
    @SerializedName("date")
    @Expose
    val date: String = date

    @SerializedName("timeDifference")
    @Expose
    val timeDifference: String = timeDifference
}
