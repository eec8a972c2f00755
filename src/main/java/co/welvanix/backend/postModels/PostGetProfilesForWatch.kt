/*
 * Request body pairing an Int parent ID, serialized as a JSON number, with an access token under
 * the lower-case key "accessToken".
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostGetProfilesForWatch(
    parentID: Int,
    accessToken: String
) : BasePostModel() {

    @SerializedName("parentID")
    @Expose
    val parentID: Int = parentID

    @SerializedName("accessToken")
    @Expose
    val accessToken: String = accessToken
}
