/*
 * Wraps two shop API calls so their results are published into LiveData that the caller owns. Each
 * method builds a one-off ResponseBaseDataSource whose getResponse makes the suspend Retrofit
 * request and calls execute on it at once. Wrapping the result in ApiResponse and posting it is
 * left to ResponseBaseDataSource. The detail call and the list call use the same envelope type, so
 * one observer shape can handle both.
 */
package co.welvanix.ui.planoshop.orderHistory

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.PlanoShopApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetOrderDetail
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.responseModels.ResponsePlanoShopOrderDetailsResponseModel
import org.koin.core.KoinComponent
import retrofit2.Response

/**
 * Order Repository
 */
class OrderRepository(private val shopInterface: PlanoShopApi) : KoinComponent {
    /**
     * Fetch order details
     */
    fun fetchOrderDetails(
        post: PostGetOrderDetail,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>>
    ) {
        // The anonymous subclass only supplies the request; the base class receives baseResponse
        // and decides when getResponse runs.
        object :
            ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>(
                baseResponse
            ) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>> {
                return shopInterface.getOrderDetails(post)
            }
        }.execute()
    }

    /**
     * Fetch order list
     */
    fun fetchOrderList(
        post: PostGetProductsByCountry,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>>
    ) {
        // Same pattern as fetchOrderDetails, but posts the order-list request built from a
        // country-based post model.
        object :
            ResponseBaseDataSource<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>>(
                baseResponse
            ) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponsePlanoShopOrderDetailsResponseModel>> {
                return shopInterface.getOrderItemsList(post)
            }
        }.execute()
    }
}
