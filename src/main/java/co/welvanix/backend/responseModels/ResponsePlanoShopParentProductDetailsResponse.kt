/*
 * Six nullable slots for shop replies, each set only when its key is present. Parent and child
 * product details share one type. The country list and add-to-discount-cart replies also share one
 * type. The states-or-provinces and reward-request-item replies each have their own type.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponsePlanoShopParentProductDetailsResponse {

    /**
     * The key says details while the property name says list, so code reads parent product details
     * through planoShopParentProductListResponse.
     */
    @Expose
    @SerializedName("PlanoShopParentProductDetailsResponse")
    var planoShopParentProductListResponse: PlanoShopParentProductDetailsResponse?=null

    @Expose
    @SerializedName("PlanoShopChildProductDetailsResponse")
    var planoShopChildProductDetailsResponse: PlanoShopParentProductDetailsResponse?=null

    @Expose
    @SerializedName("PlanoShopCountryListResponseModel")
    var planoShopCountryListResponseModel: PlanoShopCountryListResponseModel?=null

    /**
     * The discount-cart reply is parsed into the country list model type.
     */
    @Expose
    @SerializedName("PlanoShopAddToDiscountCartResponseModel")
    var planoShopAddToDiscountCartResponseModel: PlanoShopCountryListResponseModel?=null

    @Expose
    @SerializedName("PlanoShopStatesOrProvincesListResponseModel")
    var planoShopStatesOrProvincesListResponseModel: PlanoShopStatesOrProvincesListResponseModel?=null

    @Expose
    @SerializedName("PlanoShopRewardRequestItemResponse")
    var planoShopRewardRequestItemResponse: PlanoShopRewardRequestItemResponse?=null
}
