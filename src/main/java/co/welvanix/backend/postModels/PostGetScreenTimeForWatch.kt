/*
 * Minimal request body: an Int parent ID, sent as a JSON number, and an access token, both
 * read-only after construction.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostGetScreenTimeForWatch(parentID : Int, accessToken: String) : BasePostModel() {

    @SerializedName("parentID")
    @Expose
    val parentID: Int = parentID

    @SerializedName("accessToken")
    @Expose
    val accessToken: String = accessToken
}
