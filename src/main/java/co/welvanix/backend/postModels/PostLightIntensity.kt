/*
 * Request body reporting one light reading for a child in a numbered session, with every value,
 * numbers included, held as a string.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostLightIntensity(childID : String,parentId : String,accessToken: String,sessionNumber : String, luxValue : String) : BasePostModel() {


    @SerializedName("childID")
    @Expose
    val childID: String = childID

    @SerializedName("parentId")
    @Expose
    val parentId: String = parentId

    @SerializedName("accessToken")
    @Expose
    val accessToken: String = accessToken

    @SerializedName("sessionNumber")
    @Expose
    val sessionNumber: String = sessionNumber

    /**
     * A string rather than a number, so the caller decides how the lux reading is formatted.
     */
    @SerializedName("luxValue")
    @Expose
    val luxValue: String = luxValue
}
