/*
 * Request body naming one child and its parent, plus an access token.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostHasChildEnteredIntoApp(childID:Int,parentID: Int,accessToken:String) : BasePostModel()  {

    /**
     * Sent as a JSON number, unlike the string child IDs in other models here.
     */
    @SerializedName("childID")
    @Expose
    val childID : Int = childID

    @SerializedName("parentID")
    @Expose
    val parentID : Int = parentID


    @SerializedName("accessToken")
    @Expose
    val accessToken : String = accessToken
}
