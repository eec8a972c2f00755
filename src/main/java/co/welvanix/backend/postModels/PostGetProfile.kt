/*
 * Request body with a parent ID and an access token, both non-null strings fixed at construction.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostGetProfile(
    parentID: String,
    accessToken: String
) : BasePostModel() {


    @SerializedName("parentID")
    @Expose
    val parentID: String = parentID

    /**
     * The key is the capitalized "AccessToken".
     */
    @SerializedName("AccessToken")
    @Expose
    val accessToken: String = accessToken
}
