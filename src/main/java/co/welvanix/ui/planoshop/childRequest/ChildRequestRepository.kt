/*
 * Wraps four PlanoShopApi calls. Each method builds an anonymous ResponseBaseDataSource or
 * ResponseDataSource subclass around the caller's MutableLiveData, supplies the Retrofit call in
 * getResponse, and starts it with execute(). The methods return nothing, so callers get results
 * only through the LiveData they pass in.
 */
package co.welvanix.ui.planoshop.childRequest

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.PlanoShopApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.PostUpdateWishListStatus
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductListResponse
import org.koin.core.KoinComponent
import retrofit2.Response

class ChildRequestRepository (private val planoShopInterface: PlanoShopApi) :
    KoinComponent {


    /**
     * Calls getRequestedRewardList; refreshProducts takes the same arguments but calls
     * getWishListItemList instead.
     */
    fun fetchProducts(
        post: PostGetProductsByCountry,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>,
    ) {
        object : ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductListResponse>>(
            baseResponse
        ) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>> {
                return planoShopInterface.getRequestedRewardList(post)
            }
        }.execute()
    }

    /**
     * Reuses PostGetProductsByCountry as the request body. It is the only method built on
     * ResponseDataSource, overriding saveResult as well as getResponse.
     */
    fun fetchChildProfile(
        postGetProfile: PostGetProductsByCountry,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>,
    ) {
        object : ResponseDataSource<DataEnvelope<ResponseGetChildProfile>>(
            baseResponse
        ) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetChildProfile>> {
                return planoShopInterface.getChildProfileList(postGetProfile)
            }

            override fun saveResult(result: DataEnvelope<ResponseGetChildProfile>) {
                // The null check guards the !! on data.
                if (result.data != null) {
                    result.data!!.childProfileList
                }
            }
        }.execute()
    }

    fun refreshProducts(
        post: PostGetProductsByCountry,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductListResponse>>>,
    ) {
        object : ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductListResponse>>(
            baseResponse
        ) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductListResponse>> {
                return planoShopInterface.getWishListItemList(post)
            }
        }.execute()
    }

    /**
     * Reports into a plain BaseResponse LiveData rather than a DataEnvelope one.
     */
    fun updateWishListStatus(
        post: PostUpdateWishListStatus,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
    ) {
        object : ResponseBaseDataSource<BaseResponse>(
            baseResponse
        ) {
            override suspend fun getResponse(): Response<BaseResponse> {
                return planoShopInterface.updateWishListItemSeenStatus(
                    post
                )
            }
        }.execute()
    }


}
