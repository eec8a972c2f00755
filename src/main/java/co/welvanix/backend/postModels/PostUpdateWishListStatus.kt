/*
 * Carries the request fields for changing a wish-list item's status, with the JSON key names fixed
 * by @SerializedName and each field marked by @Expose for Gson.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an empty instance can be built and then filled through the var
 * setters. The numeric ids start at 0 rather than null, so they are still written when unset.
 */
data class PostUpdateWishListStatus constructor(
        @Expose
        @SerializedName("planoId")
        var planoId: String? = null,
        @Expose
        @SerializedName("parentId")
        var parentId: String? = null,
        @Expose
        @SerializedName("accessToken")
        var accessToken: String? = null,
        @Expose @SerializedName("userType")
        var userType: String? = null,

        @Expose @SerializedName("productId")
        var productId: Long = 0,
        @Expose @SerializedName("planoShopUserId")
        var planoShopUserId: Long? = 0,
        @Expose @SerializedName("requestorId")
        var requestorId: Int = 0,
        @Expose @SerializedName("seenStatus")
        var seenStatus: Int = 0,
        @Expose @SerializedName("wishListItemStatus")
        var wishListItemStatus: Int = 0,
        @Expose @SerializedName("wishListId")
        var wishListId: Long? = 0,
        @Expose @SerializedName("wishListItemId")
        var wishListItemId: Long? = 0
) : BasePostModel()
