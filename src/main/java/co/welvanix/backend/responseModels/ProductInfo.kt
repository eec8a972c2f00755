/*
 * Gson model for one product record, with each property filled from the JSON key in its
 * SerializedName and marked with Expose. Price, cost, expiry, checkout and server date all arrive
 * as strings, so any arithmetic or date logic must parse them first.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductInfo {
    /**
     * productId stays 0 if the "ProductId" key is missing.
     */
    @SerializedName("ProductId")
    @Expose
    var productId: Int = 0
    @SerializedName("ProductImage")
    @Expose
    var productImage: String? = null
    @SerializedName("ProductName")
    @Expose
    var productName: String? = null
    @SerializedName("Price")
    @Expose
    var price: String? = null
    @SerializedName("Description")
    @Expose
    var description: String? = null
    @SerializedName("CategoryName")
    @Expose
    var categoryName: String? = null
    @SerializedName("Brand")
    @Expose
    var brand: String? = null
    @SerializedName("Cost")
    @Expose
    var cost: String? = null
    @SerializedName("Promocode")
    @Expose
    var promoCode: String? = null
    @SerializedName("Expiry")
    @Expose
    var expiry: String? = null
    @SerializedName("Checkout")
    @Expose
    var checkOut: String? = null
    @SerializedName("Purchaselink")
    @Expose
    var purchaseLink: String? = null
    @SerializedName("ServerDate")
    @Expose
    var serverDate: String? = null
    /**
     * The second and third images come from separate keys and stay null when those keys are
     * absent.
     */
    @SerializedName("ProductImage_2")
    @Expose
    var productImage2: String? = null
    @SerializedName("ProductImage_3")
    @Expose
    var productImage3: String? = null
}
