/*
 * Declares one Retrofit endpoint that posts a PostGetPaymentSettings body and returns settings
 * wrapped in DataEnvelope inside retrofit2.Response, so HTTP error statuses arrive as values to
 * check.
 */
package co.welvanix.api

import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetPaymentSettings
import co.welvanix.backend.responseModels.ResponseGetPaymentSettings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit surface for payment-related endpoints.
 */
interface PaymentApi {

    @POST("v2/Payment/GetPaymentSettings")
    suspend fun getPaymentSettings(
        @Body body: PostGetPaymentSettings
    ): Response<DataEnvelope<ResponseGetPaymentSettings>>
}
