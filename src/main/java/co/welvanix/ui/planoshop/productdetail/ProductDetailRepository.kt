/*
 * Runs the product-detail network requests against PlanoShopApi. Each method wraps one Retrofit
 * call in an anonymous ResponseBaseDataSource and calls execute on it. The subclass only supplies
 * getResponse, and the outcome goes into the LiveData the caller passed in. No method returns a
 * result, so callers must observe that LiveData. All four requests share one response type, which
 * lets the same LiveData shape serve every screen action.
 */
package co.welvanix.ui.planoshop.productdetail

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.PlanoShopApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostAddItem
import co.welvanix.backend.postModels.PostGetProductDetail
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductDetailsResponse
import org.koin.core.KoinComponent
import retrofit2.Response

class ProductDetailRepository(private val planoShopInterface: PlanoShopApi) : KoinComponent {

    /**
     * Sends the item to the wish-list endpoint (addWishListItem), and the outcome is written to
     * baseResponse.
     */
    fun addItem(
        post: PostAddItem,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>
    ) {
        // execute is called as soon as the object is built, so each call of this method issues a
        // fresh request that writes into the same LiveData as earlier calls.
        object :
            ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>(
                baseResponse
            ) {
            /**
             * Declared suspend, so the Retrofit call can only run inside a coroutine, not on the
             * calling thread directly.
             */
            override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>> {
                return planoShopInterface.addWishListItem(post)
            }
        }.execute()
    }

    fun addToDiscountCart(
        post: PostAddItem,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>(
                baseResponse
            ) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>> {
                return planoShopInterface.addToDiscountCart(post)
            }
        }.execute()
    }

    /**
     * Takes the same post model as getProductDetails but calls a different endpoint,
     * getProductDetailsByProductId.
     */
    fun getChildProductDetails(
        post: PostGetProductDetail,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>(
                baseResponse
            ) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>> {
                return planoShopInterface.getProductDetailsByProductId(post)
            }
        }.execute()
    }

    /**
     * Calls getProductInfoDetailsByProductId, unlike getChildProductDetails, which calls
     * getProductDetailsByProductId.
     */
    fun getProductDetails(
        post: PostGetProductDetail,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>
    ) {
        object :
            ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>(
                baseResponse
            ) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>> {
                return planoShopInterface.getProductInfoDetailsByProductId(post)
            }
        }.execute()
    }

}
