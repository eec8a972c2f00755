/*
 * Mutable request body for product details, naming a product, its category, a parent and a child,
 * and optional wish-list entries.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * wishListID and wishListItemID default to 0 rather than null, so under Gson defaults they are
 * sent unless set to null, while the other IDs stay out until assigned; userType and
 * country_Residence are private, settable only through the constructor, and the latter goes out as
 * "countryResidence".
 */
class PostGetProductDetail(
    @Expose
    @SerializedName("parentId")
    var parentId: String? = null,
    @Expose
    @SerializedName("productID")
    var productID: Long? = null,
    @Expose
    @SerializedName("accessToken")
    var accessToken: String? = null,
    @Expose
    @SerializedName("wishListID")
    var wishListID: Long? = 0,
    @Expose
    @SerializedName("wishListItemID")
    var wishListItemID: Long? = 0,
    @Expose
    @SerializedName("categoryID")
    var categoryID: Long? = null,
    @Expose
    @SerializedName("childID")
    var childID: Long? = null,
    @Expose
    @SerializedName("userType")
    private var userType: String? = null,
    @Expose
    @SerializedName("countryResidence")
    private var country_Residence: String? = null
) : BasePostModel()
