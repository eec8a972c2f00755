/*
 * Holds one order line read by Gson, with amounts paired as a Double and a String taken as sent,
 * plus product identity, quantities and variation options. The variation model is an inner class,
 * so each of its instances is tied to an enclosing OrderItem.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItem {
    @SerializedName("TaxPercent")
    @Expose
    var taxPercent: Double = 0.0

    @SerializedName("DiscountAmountString")
    @Expose
    var discountAmountString: String? = null

    @SerializedName("DiscountAmount")
    @Expose
    var discountAmount: Double = 0.0

    @SerializedName("ProductPriceString")
    @Expose
    var productPriceString: String? = null

    @SerializedName("ProductPrice")
    @Expose
    var productPrice: Double = 0.0

    @SerializedName("TaxAmountString")
    @Expose
    var taxAmountString: String? = null

    @SerializedName("TaxAmount")
    @Expose
    var taxAmount: Double = 0.0

    @SerializedName("TotalString")
    @Expose
    var totalString: String? = null

    @SerializedName("Total")
    @Expose
    var total: Double = 0.0

    @SerializedName("RowTotalString")
    @Expose
    var rowTotalString: String? = null

    @SerializedName("RowTotal")
    @Expose
    var rowTotal: Double = 0.0

    /**
     * ShippedQuantity and Quantity are separate counts, and nothing here keeps one at or below the
     * other.
     */
    @SerializedName("ShippedQuantity")
    @Expose
    var shippedQuantity: Int = 0

    /**
     * Null when VariationOptions is absent; each entry is read into the nested model below.
     */
    @SerializedName("VariationOptions")
    @Expose
    var variationOptions: List<PlanoShopProductVariationOptionModel>? = null

    @SerializedName("ThumbnailImage")
    @Expose
    var thumbnailImage: String? = null

    @SerializedName("ProductImage")
    @Expose
    var productImage: String? = null

    @SerializedName("ProductName")
    @Expose
    var productName: String? = null

    /**
     * Primitive Long and Int fields keep 0 when their key is missing, so 0 cannot be told apart
     * from an absent value.
     */
    @SerializedName("ProductId")
    @Expose
    var productId: Long = 0

    @SerializedName("Quantity")
    @Expose
    var quantity: Int = 0

    @SerializedName("Id")
    @Expose
    var id: Long = 0


    inner class PlanoShopProductVariationOptionModel {

        @SerializedName("Value ")
        @Expose
        var value: String? = null

        @SerializedName("OptionName ")
        @Expose
        var optionName: String? = null
    }

}
