package co.welvanix.api

import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostAddItem
import co.welvanix.backend.postModels.PostChangeAddress
import co.welvanix.backend.postModels.PostGetOrderDetail
import co.welvanix.backend.postModels.PostGetProductDetail
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.PostUpdateWishListStatus
import co.welvanix.backend.postModels.UpdateAddressDetails
import co.welvanix.backend.responseModels.PostCreatePaymentTransaction
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetPaymentTransaction
import co.welvanix.backend.responseModels.ResponsePlanoShopAddressListResponseModel
import co.welvanix.backend.responseModels.ResponsePlanoShopOrderDetailsResponseModel
import co.welvanix.backend.responseModels.ResponsePlanoShopParentCategoryListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductDetailsResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import co.welvanix.backend.responseModels.ResponsePlanoShopParentUserModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface for Plano Shop endpoints.
 * All endpoints are POST with a JSON body and return either a DataEnvelope or a BaseResponse.
 */
interface PlanoShopApi {

    // Address
    /** [POST] v2/PlanoShop/Address/GetAddressList (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/Address/GetAddressList")
    suspend fun getAddressList(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>

    /** [POST] v2/PlanoShop/Address/GetStateOrProvinceList (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/Address/GetStateOrProvinceList")
    suspend fun getStateOrProvinceList(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>

    /** [POST] v2/PlanoShop/Address/UpdateAddress (Body: PostChangeAddress) */
    @POST("v2/PlanoShop/Address/UpdateAddress")
    suspend fun updateAddress(@Body body: PostChangeAddress): Response<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>

    /** [POST] v2/PlanoShop/Address/DeleteAddress (Body: PostChangeAddress) */
    @POST("v2/PlanoShop/Address/DeleteAddress")
    suspend fun deleteAddress(@Body body: PostChangeAddress): Response<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>

    /** [POST] v2/PlanoShop/Address/GetCountryList (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/Address/GetCountryList")
    suspend fun getCountryList(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>

    /** [POST] v2/PlanoShop/Address/UpdateAddressDetails (Body: UpdateAddressDetails) */
    @POST("v2/PlanoShop/Address/UpdateAddressDetails")
    suspend fun updateAddressDetails(@Body body: UpdateAddressDetails): Response<BaseResponse>

    // Cart
    /** [POST] v2/PlanoShop/Cart/AddToDiscountCart (Body: PostAddItem) */
    @POST("v2/PlanoShop/Cart/AddToDiscountCart")
    suspend fun addToDiscountCart(@Body body: PostAddItem): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>

    // Category
    /** [POST] v2/PlanoShop/ParentCategory/GetAllCategories (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/ParentCategory/GetAllCategories")
    suspend fun getAllCategories(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>

    /** [POST] v2/PlanoShop/ChildCategory/GetCategoryList (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/ChildCategory/GetCategoryList")
    suspend fun getCategoryList(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentCategoryListResponse>>

    // Order
    /** [POST] v2/PlanoShop/Order/GetOrderDetailsByOrderID (Body: PostGetOrderDetail) */
    @POST("v2/PlanoShop/Order/GetOrderDetailsByOrderID")
    suspend fun getOrderDetails(@Body body: PostGetOrderDetail): Response<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>

    /** [POST] v2/PlanoShop/Order/GetOrderItemsList (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/Order/GetOrderItemsList")
    suspend fun getOrderItemsList(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>

    // Payment
    /** [POST] v2/PlanoShop/StripePayment/StripePayment (Body: PostCreatePaymentTransaction) */
    @POST("v2/PlanoShop/StripePayment/StripePayment")
    suspend fun stripePayment(@Body body: PostCreatePaymentTransaction): Response<DataEnvelope<ResponseGetPaymentTransaction>>

    // Product (Child)
    /** [POST] v2/PlanoShop/ChildProduct/GetProductDetailsByProductID (Body: PostGetProductDetail) */
    @POST("v2/PlanoShop/ChildProduct/GetProductDetailsByProductID")
    suspend fun getProductDetailsByProductId(@Body body: PostGetProductDetail): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>

    /** [POST] v2/PlanoShop/ChildProduct/GetBannerProductList  (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/ChildProduct/GetBannerProductList ")
    suspend fun getChildBannerProductList(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>>

    /** [POST] v2/PlanoShop/ChildProduct/GetProductList (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/ChildProduct/GetProductList")
    suspend fun getProductList(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>>

    // Product (Parent)
    /** [POST] v2/PlanoShop/ParentProduct/GetProductInfoDetailsByProductID (Body: PostGetProductDetail) */
    @POST("v2/PlanoShop/ParentProduct/GetProductInfoDetailsByProductID")
    suspend fun getProductInfoDetailsByProductId(@Body body: PostGetProductDetail): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>

    /** [POST] v2/PlanoShop/ParentProduct/GetBannerProductList (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/ParentProduct/GetBannerProductList")
    suspend fun getParentBannerProductList(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>>

    /** [POST] v2/PlanoShop/ParentProduct/GetProducts (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/ParentProduct/GetProducts")
    suspend fun getProducts(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>>

    // Reward Request
    /** [POST] v2/PlanoShop/ChildRewardRequest/AddWishListItem (Body: PostAddItem) */
    @POST("v2/PlanoShop/ChildRewardRequest/AddWishListItem")
    suspend fun addWishListItem(@Body body: PostAddItem): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>

    /** [POST] v2/PlanoShop/ChildRewardRequest/GetRequestedRewardList (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/ChildRewardRequest/GetRequestedRewardList")
    suspend fun getRequestedRewardList(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>>

    /** [POST] v2/PlanoShop/ParentRewardRequest/GetChildProfileList (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/ParentRewardRequest/GetChildProfileList")
    suspend fun getChildProfileList(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponseGetChildProfile>>

    /** [POST] v2/PlanoShop/ParentRewardRequest/GetWishListItemList (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/ParentRewardRequest/GetWishListItemList")
    suspend fun getWishListItemList(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>>

    /** [POST] v2/PlanoShop/ParentRewardRequest/GetWishListItemUnseenCount (Body: PostUpdateWishListStatus) */
    @POST("v2/PlanoShop/ParentRewardRequest/GetWishListItemUnseenCount")
    suspend fun getWishListItemUnseenCount(@Body body: PostUpdateWishListStatus): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>>

    /** [POST] v2/PlanoShop/ParentRewardRequest/UpdateWishListItemSeenStatus (Body: PostUpdateWishListStatus) */
    @POST("v2/PlanoShop/ParentRewardRequest/UpdateWishListItemSeenStatus")
    suspend fun updateWishListItemSeenStatus(@Body body: PostUpdateWishListStatus): Response<BaseResponse>

    // User
    /** [POST] v2/PlanoShop/User/CreateChildUser (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/User/CreateChildUser")
    suspend fun createChildUser(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentUserModel>>

    /** [POST] v2/PlanoShop/User/CreateParentUser (Body: PostGetProductsByCountry) */
    @POST("v2/PlanoShop/User/CreateParentUser")
    suspend fun createParentUser(@Body body: PostGetProductsByCountry): Response<DataEnvelope<ResponsePlanoShopParentUserModel>>
}
