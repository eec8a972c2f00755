/*
 * Sends the cart screen's address requests through PlanoShopApi. Each one is wrapped in a one-off
 * ResponseBaseDataSource that supplies only the API call and writes its outcome to the
 * MutableLiveData the caller passes in. The methods return nothing, so results reach callers only
 * through that LiveData.
 */
package co.welvanix.ui.planoshop.cartDetail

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
import org.koin.core.KoinComponent
import retrofit2.Response

class CartRepository(private val planoShopInterface: PlanoShopApi) : KoinComponent {

    /**
     * Goes through planoShopInterface.deleteAddress and delivers an address-list envelope to
     * baseResponse.
     */
    fun changeAddress(
        post: PostChangeAddress,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>>
    ) {
        // Only getResponse is supplied here; execute() on the base class takes it from there, with
        // baseResponse as the target.
        object : ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopAddressListResponseModel>> {
                return planoShopInterface.deleteAddress(post)
            }
        }.execute()
    }

    /**
     * Takes a PostGetProductsByCountry as the request body, and its reply has the same envelope
     * type as changeAddress.
     */
    fun fetchAddressList(
        post: PostGetProductsByCountry,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>>
    ) {
        object : ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopAddressListResponseModel>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopAddressListResponseModel>> {
                return planoShopInterface.getAddressList(post)
            }
        }.execute()
    }

    /**
     * Its reply is a BaseResponse without an address-list payload.
     */
    fun updateAddressDetails(
        post: UpdateAddressDetails,
        baseResponse: MutableLiveData<ApiResponse<BaseResponse>>
    ) {
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> {
                return planoShopInterface.updateAddressDetails(post)
            }
        }.execute()
    }
}
