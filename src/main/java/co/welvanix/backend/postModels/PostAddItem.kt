/*
 * Request body for adding a product, whose private fields are written under the given
 * SerializedName keys. The two constructors fill different subsets: one carries child, points and
 * shop-user identifiers, and the other carries a product price. Any field a constructor skips
 * keeps its zero or empty-string default, so it is still present in the body with that value.
 */
package co.welvanix.backend.postModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostAddItem: BasePostModel {

    @SerializedName("childID")
    @Expose
    private var childID: Long = 0
    @SerializedName("accessToken")
    @Expose
    private var accessToken: String? = ""
    @SerializedName("parentId")
    @Expose
    private var parentId: String? = ""
    @SerializedName("productID")
    @Expose
    private var productID: Long = 0
    @SerializedName("childPlanoPoints")
    @Expose
    private var childPlanoPoints: Long = 0
    @SerializedName("planoShopChildUserID")
    @Expose
    private var planoShopChildUserID: Long = 0
    @SerializedName("quantity")
    @Expose
    private var quantity: Int = 0
    @SerializedName("userType")
    @Expose
    private var userType: String? = ""
    @SerializedName("productPrice")
    @Expose
    private var productPrice: Double = 0.0


    /**
     * Child-side form: productPrice is not set here and stays 0.0, so the body reports a price of
     * 0.0.
     */
    constructor(childID: Long, accessToken: String, parentId: String, productID: Long,
                childPlanoPoints: Long, planoShopChildUserID: Long, quantity: Int, userType: String){
        this.childID = childID
        this.accessToken = accessToken
        this.parentId = parentId
        this.productID = productID
        this.childPlanoPoints = childPlanoPoints
        this.planoShopChildUserID = planoShopChildUserID
        this.quantity = quantity
        this.userType = userType
    }

    /**
     * Price-based form: childID, childPlanoPoints and planoShopChildUserID are not set here and
     * stay 0 in the body.
     */
    constructor(accessToken: String, parentId: String, productID: Long, quantity: Int,
                productPrice: Double, userType: String){
        this.accessToken = accessToken
        this.parentId = parentId
        this.productID = productID
        this.quantity = quantity
        this.productPrice = productPrice
        this.userType = userType
    }

}
