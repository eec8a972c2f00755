/*
 * Request body for a paged progress query for one child on one date, with each field under its own
 * JSON key.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostGetProgress(pageIndex : String,accessToken : String, parentId : String, childId : Int, date : String) : BasePostModel() {

    @SerializedName("ChildID")
    @Expose
    private var childId = 0

    @SerializedName("AccessToken")
    @Expose
    private var accessToken: String? = null

    @SerializedName("parentId")
    @Expose
    private var parentId: String? = null

    @SerializedName("ProgressDate")
    @Expose
    private var date: String? = null

    @SerializedName("pageIndex")
    @Expose
    private var pageIndex: String? = null

    /**
     * Constructor parameters shadow the same-named properties here, so each assignment copies a
     * parameter into its property after the default of 0 or null has been set.
     */
    init {
        this.childId = childId
        this.accessToken = accessToken
        this.parentId = parentId
        this.date = date;
        this.pageIndex = pageIndex
    }
}
