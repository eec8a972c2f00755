/*
 * Wraps four shop API calls that callers observe through a MutableLiveData they pass in. Each
 * public method builds a private ResponseBaseDataSource subclass and hands that LiveData to the
 * base class. The subclass's getResponse calls one PlanoShopApi method with the request object it
 * was given. execute() is then called on the new instance. The nested classes are not inner, so
 * they reach shopInterface through the repository reference passed to them.
 */
package co.welvanix.ui.shop.chooseCountryState

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.PlanoShopApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChangeAddress
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.UpdateAddressDetails
import co.welvanix.backend.responseModels.ResponsePlanoShopAddressListResponseModel
import co.welvanix.backend.responseModels.ResponsePlanoShopParentProductDetailsResponse
import org.koin.core.KoinComponent
import retrofit2.Response

class ShopCountryRepository(
    private val shopInterface: PlanoShopApi
) : KoinComponent {
    /**
     * Despite its name, this sends the PostChangeAddress body to the updateAddress endpoint, and
     * the result is typed as an address list.
     */
    fun changeAddress(post: PostChangeAddress, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>>) {
        ChangeAddressDataSource(baseResponse, this, post).execute()
    }

    private class ChangeAddressDataSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>>,
        private val repository: ShopCountryRepository,
        private val post: PostChangeAddress
    ) : ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>(baseResponse) {
        /**
         * getResponse is a suspend function, so the base class must call it from a coroutine.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopAddressListResponseModel>> {
            return repository.shopInterface.updateAddress(post)
        }
    }

    /**
     * This calls getCountryList, not a product endpoint, although the result type is the parent
     * product details response.
     */
    fun fetchProductsByCountry(post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>) {
        ProductsByCountryDataSource(baseResponse, this, post).execute()
    }

    private class ProductsByCountryDataSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>,
        private val repository: ShopCountryRepository,
        private val country: PostGetProductsByCountry
    ): ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>> {
            return repository.shopInterface.getCountryList(country)
        }
    }

    /**
     * This takes the same request type as fetchProductsByCountry but calls getStateOrProvinceList.
     */
    fun refreshProductsByCountry(post: PostGetProductsByCountry, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>) {
        ProductsByCountryRefreshDataSource(baseResponse, this, post).execute()
    }

    private class ProductsByCountryRefreshDataSource(
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>>,
        private val repository: ShopCountryRepository,
        private val country: PostGetProductsByCountry
    ): ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopParentProductDetailsResponse>> {
            return repository.shopInterface.getStateOrProvinceList(country)
        }
    }

    /**
     * This calls updateAddressDetails, and its result is a plain BaseResponse.
     */
    fun updateAddress(post: UpdateAddressDetails, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        UpdateAddressDataSource(baseResponse, this, post).execute()
    }

    private class UpdateAddressDataSource(
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>,
        private val repository: ShopCountryRepository,
        private val details: UpdateAddressDetails
    ): ResponseBaseDataSource<BaseResponse>(baseResponse) {
        override suspend fun getResponse(): Response<BaseResponse> {
            return repository.shopInterface.updateAddressDetails(details)
        }
    }
}
