/*
 * Request body pairing a child's ID with an encoded image. The access token is passed as a plain
 * constructor parameter and copied into a nullable property. sessionNumber and dailyRunningCount
 * start empty and can be set after construction.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostUpdateSessionFaceToScreen(
    childAccessToken: String,
    @SerializedName("ChildID")
    @Expose
    var childId: Int,

    @SerializedName("encodedImage")
    @Expose
    var encodedImage: String
) : BasePostModel(){

    @SerializedName("AccessToken")
    @Expose
    var childAccessToken: String? = childAccessToken

    @SerializedName("sessionNumber")
    @Expose
    var sessionNumber: String = ""

    @SerializedName("dailyRunningCount")
    @Expose
    var dailyRunningCount: String = ""
}
