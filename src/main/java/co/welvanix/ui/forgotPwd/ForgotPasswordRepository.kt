/*
 * Wraps the two network calls of the password-reset flow: the account-id lookup on SecurityApi and
 * the OTP send on OtpApi. Each method builds a one-off ResponseBaseDataSource whose getResponse
 * makes the call, hands it the caller's LiveData and runs execute; the screen observes that same
 * LiveData for the results.
 */
package co.welvanix.ui.forgotPwd

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.OtpApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostOTP
import co.welvanix.backend.responseModels.AccessToken
import org.koin.core.KoinComponent
import retrofit2.Response

class ForgotPasswordRepository(
    private val securityInterface: SecurityApi,
    private val otpInterface: OtpApi
) : KoinComponent {

    fun fetchAccountId(
        params: Map<String, String>,
        baseResponse: MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>>
    ) = object : ResponseBaseDataSource<DataEnvelope<AccessToken>>(baseResponse) {
        override suspend fun getResponse(): Response<DataEnvelope<AccessToken>> {
            return securityInterface.getAccountId(params)
        }
    }.execute()

    fun sendOtp(postOTP: PostOTP, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) =
        object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> {
                return otpInterface.sendOtp(postOTP)
            }
        }.execute()
}
