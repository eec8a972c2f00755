/*
 * Request body for fetching cards for a parent, optionally filtered by a card category.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * parentID defaults to 0 and cardCategoryID to 2 when omitted, and an explicit null category is
 * dropped under Gson defaults.
 */
class PostGetCards(
    @Expose
    @SerializedName("parentID")
    val parentID: Int = 0,
    @Expose
    @SerializedName("accessToken")
    val accessToken: String,
    @Expose
    @SerializedName("cardCategoryID")
    val cardCategoryID: Int? = 2

) : BasePostModel()
