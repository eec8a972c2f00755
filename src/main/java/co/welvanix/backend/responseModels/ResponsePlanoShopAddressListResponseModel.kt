/*
 * Three nullable slots share the type PlanoShopAddressListResponseModel and are keyed for the
 * list, delete and update address replies. Each slot stays null unless its key appears in the
 * parsed JSON.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponsePlanoShopAddressListResponseModel {

    @Expose
    @SerializedName("PlanoShopAddressListResponseModel")
    var planoShopAddressListResponseModel: PlanoShopAddressListResponseModel?=null

    /**
     * The delete reply is parsed into the same model type as the list reply.
     */
    @Expose
    @SerializedName("PlanoShopDeleteAddressResponseModel")
    var planoShopDeleteAddressResponseModel: PlanoShopAddressListResponseModel?=null

    @Expose
    @SerializedName("PlanoShopUpdateAddressResponseModel")
    var planoShopUpdateAddressResponseModel: PlanoShopAddressListResponseModel?=null

}
