/*
 * Holds two nullable slots, one for order details and one for the order list, each set only when
 * its key is present in the JSON.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponsePlanoShopOrderDetailsResponseModel {

    @Expose
    @SerializedName("PlanoShopOrderDetailsResponseModel")
    var planoShopOrderDetailsResponseModel:PlanoShopOrderDetailsResponseModel?=null

    @Expose
    @SerializedName("PlanoShopOrderListResponseModel")
    var planoShopOrderListResponseModel:PlanoShopOrderListResponseModel?=null
}
