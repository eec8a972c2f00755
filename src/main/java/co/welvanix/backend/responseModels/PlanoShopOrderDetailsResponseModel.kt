/*
 * Holds a Gson-mapped order-details response with one order detail, the plano and shop user ids,
 * an order count and error fields. The numeric fields default to zero rather than null when their
 * keys are absent.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlanoShopOrderDetailsResponseModel {
    @SerializedName("ErrorCode")
    @Expose
    var errorCode: String? = null

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("OrderDetail")
    @Expose
    var orderDetail: OrderDetail? = null

    @SerializedName("PlanoID")
    @Expose
    var planoID: Long = 0

    @SerializedName("PlanoShopUserID")
    @Expose
    var planoShopUserID: Long = 0

    @SerializedName("TotalOrder")
    @Expose
    var totalOrder: Int = 0

}
