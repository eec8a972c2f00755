/*
 * Fetches payment settings and creates payment transactions, delivering results through
 * caller-supplied LiveData instead of return values. Each method wraps one Retrofit call in an
 * anonymous ResponseBaseDataSource bound to that LiveData and then calls execute(). The suspend
 * getResponse override supplies the request that execute() runs.
 */
package co.welvanix.ui.shop.cardDetails

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.PaymentApi
import co.welvanix.api.PlanoShopApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetPaymentSettings
import co.welvanix.backend.responseModels.PostCreatePaymentTransaction
import co.welvanix.backend.responseModels.ResponseGetPaymentSettings
import co.welvanix.backend.responseModels.ResponseGetPaymentTransaction
import org.koin.core.KoinComponent
import retrofit2.Response

class PaymentRepository( private val paymentInterface: PaymentApi, private val planoShopInterface: PlanoShopApi) : KoinComponent {

     /**
      * Returns Unit, so the caller must observe baseResponse to receive the settings.
      */
     fun getPaymentSettings(post: PostGetPaymentSettings, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetPaymentSettings>>>) {
        object : ResponseBaseDataSource<DataEnvelope<ResponseGetPaymentSettings>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetPaymentSettings>> {
                return paymentInterface.getPaymentSettings(post)
            }
        }.execute()
    }


    /**
     * Transactions go through the shop API's stripePayment call, not PaymentApi.
     */
    fun createPaymentTransaction(post: PostCreatePaymentTransaction, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetPaymentTransaction>>>) {
        object : ResponseBaseDataSource<DataEnvelope<ResponseGetPaymentTransaction>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetPaymentTransaction>> {
                return planoShopInterface.stripePayment(post)
            }
        }.execute()
    }
}
