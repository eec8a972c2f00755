/*
 * Builds the request body for creating a payment transaction, which Gson serializes with each
 * field under its annotated key. The init block copies the constructor arguments for wishlist,
 * access token, parent, product, currency, user type and Stripe token into the matching fields.
 * The amount, billing, shipping, contact and token fields are not set by the constructor and start
 * as null.
 */
package co.welvanix.backend.responseModels

import co.welvanix.backend.baseResponse.BasePostModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostCreatePaymentTransaction(
    wishListId: String?,
    wishListItemId: String?,
    accessToken: String,
    parentId: String,
    productName: String,
    productId: Long,
    currencyCode: String,
    userType: String?,
    stripeToken: String?
) : BasePostModel() {
    @SerializedName("Amount")
    @Expose
    private var Amount: String? = null

    @SerializedName("BillingAddress")
    @Expose
    private var BillingAddress: String? = null

    @SerializedName("BillingPostcode")
    @Expose
    private var BillingPostcode: String? = null

    @SerializedName("ContactCountryCode")
    @Expose
    private var ContactCountryCode: String? = null

    @SerializedName("ContactNumber")
    @Expose
    private var ContactNumber: String? = null

    /**
     * Serialized under the lowercase key token, which is separate from the stripeToken key filled
     * from the constructor.
     */
    @SerializedName("token")
    @Expose
    private var paymentToken: String? = null

    @SerializedName("ShippingAddress")
    @Expose
    private var ShippingAddress: String? = null

    @SerializedName("ShippingPostcode")
    @Expose
    private var ShippingPostcode: String? = null

    @SerializedName("wishListId")
    @Expose
    private var wishListId: String? = null

    @SerializedName("wishListItemId")
    @Expose
    private var wishListItemId: String? = null

    /**
     * These non-null properties have no initializer, so the init block must assign each one;
     * Kotlin will not compile the class if any is left unassigned.
     */
    @SerializedName("AccessToken")
    @Expose
    private var AccessToken: String

    @SerializedName("parentId")
    @Expose
    private var parentId: String

    @SerializedName("ProductName")
    @Expose
    private var ProductName: String

    @SerializedName("ProductID")
    @Expose
    private var ProductID: Long

    @SerializedName("CurrencyCode")
    @Expose
    private var CurrencyCode: String

    @SerializedName("userType")
    @Expose
    private var userType: String? = null

    @SerializedName("stripeToken")
    @Expose
    private var stripeToken: String? = null

    /**
     * Copies the constructor arguments into the annotated fields. Plain constructor parameters are
     * not properties, so without this step their values would never reach the serialized body.
     */
    init {
        this.wishListId = wishListId
        this.wishListItemId = wishListItemId
        AccessToken = accessToken
        this.parentId = parentId
        ProductName = productName
        ProductID = productId
        CurrencyCode = currencyCode
        this.userType = userType
        this.stripeToken = stripeToken
    }
}
