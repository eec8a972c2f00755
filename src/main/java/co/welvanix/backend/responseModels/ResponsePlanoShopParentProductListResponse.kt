/*
 * Seven nullable slots, all typed PlanoShopParentProductListResponse, each bound to a different
 * JSON key. The keys cover parent and child product lists, wish-list items, requested rewards, a
 * wish-list count and two banner product lists. Only the slots whose key appears in the JSON are
 * set, and the rest stay null.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponsePlanoShopParentProductListResponse {

    @Expose
    @SerializedName("PlanoShopParentProductListResponse")
    var planoShopParentProductListResponse: PlanoShopParentProductListResponse?=null

    @Expose
    @SerializedName("PlanoShopChildProductListResponse")
    var planoShopChildProductListResponse: PlanoShopParentProductListResponse?=null

    /**
     * Bound to the wish-list item list key, although the property is named for requested rewards.
     */
    @Expose
    @SerializedName("PlanoShopParentWishListItemListResponse")
    var planoShopParentRequestedRewardsListResponse: PlanoShopParentProductListResponse?=null

    @Expose
    @SerializedName("PlanoShopChildRequestedRewardsListResponse")
    var planoShopChildRequestedRewardsListResponse: PlanoShopParentProductListResponse?=null

    @Expose
    @SerializedName("PlanoShopParentWishListItemCountResponse")
    var planoShopParentWishListItemCountResponse: PlanoShopParentProductListResponse?=null

    @Expose
    @SerializedName("PlanoShopParentBannerProductListResponse")
    var planoShopParentBannerProductListResponse: PlanoShopParentProductListResponse?=null

    /**
     * The key ends in Model rather than Response, but the type is the same as in every other slot.
     */
    @Expose
    @SerializedName("PlanoShopChildBannerProductsListModel")
    var planoShopChildBannerProductsListModel: PlanoShopParentProductListResponse?=null

}
