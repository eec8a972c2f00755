/*
 * Request body for a child's myopia reading: identifiers, left and right eye values and a date.
 * Each constructor calls the base no-argument constructor and then assigns the fields one by one.
 * The fields are private vars with no accessors, so outside code cannot read them, while Gson
 * reads them by reflection when serializing.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostUpdateMyopiaProgress : BasePostModel {
    @SerializedName("MyopiaID")
    @Expose
    private var myopiaID: String
    @SerializedName("AccessToken")
    @Expose
    private var accessToken: String
    @SerializedName("parentId")
    @Expose
    private var parentId: String
    @SerializedName("ChildID")
    @Expose
    private var childId: Int
    @SerializedName("LeftEye")
    @Expose
    private var leftEye: Int = 0
    @SerializedName("RightEye")
    @Expose
    private var rightEye: Int = 0
    /**
     * Stays null after the four-argument constructor, and Gson's default settings then leave Date
     * out of the JSON. LeftEye and RightEye are still sent, as 0.
     */
    @SerializedName("Date")
    @Expose
    private var date: String? = null

    constructor(
        MyopiaID: String,
        accessToken: String,
        parentId: String,
        childId: Int,
        leftEye: Int,
        rightEye: Int,
        date: String
    ) : super() {
        this.myopiaID = MyopiaID
        this.accessToken = accessToken
        this.parentId = parentId
        this.childId = childId
        this.leftEye = leftEye
        this.rightEye = rightEye
        this.date = date
    }

    // Leaves eye values and date unset
    constructor(MyopiaID: String, accessToken: String, parentId: String, childId: Int) : super() {
        this.myopiaID = MyopiaID
        this.accessToken = accessToken
        this.parentId = parentId
        this.childId = childId
    }

}
