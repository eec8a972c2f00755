/*
 * Runs the OTP and authentication network calls for the verification screen and reports each
 * outcome into a LiveData that the caller supplies. Every method wraps one API call in an
 * anonymous data source, whose suspend getResponse makes the request, and then starts it with
 * execute. Authentication is the only call that uses the security API.
 */
package co.welvanix.ui.verifyOtp

import androidx.lifecycle.MutableLiveData

import co.welvanix.api.OtpApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.postModels.PostOTP
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.backend.responseModels.ResponseDoAuthentication

import org.koin.core.KoinComponent

import retrofit2.Response

class VerifyOTPRepository(private val otpInterface: OtpApi,private val securityInterface: SecurityApi) :
    KoinComponent {
    fun authenticate(
        postDoAuthentication: PostDoAuthentication,
        contactListResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseDoAuthentication>>>
    ) {
        // The caller's login-result LiveData arrives under the name contactListResponse and is
        // handed to the data source to receive the outcome.
        val authenticateDataSource =
            object : ResponseDataSource<DataEnvelope<ResponseDoAuthentication>>(
                contactListResponse
            ) {
                override fun saveResult(result: DataEnvelope<ResponseDoAuthentication>) {
                    // The profile is read but not stored anywhere.
                    result.data?.profile
                }

                // Because this is a suspend function, the data source has to call it from a
                // coroutine; the request body comes from the enclosing call.
                override suspend fun getResponse(): Response<DataEnvelope<ResponseDoAuthentication>> =
                    securityInterface.authenticate(postDoAuthentication)
            }
        authenticateDataSource.execute()
    }

    /**
     * A new data source is built on each call but bound to the caller's LiveData, so repeated
     * resends report into the same observable.
     */
    fun resendOtp(postOTP: PostOTP, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        val baseDataSource = object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> = otpInterface.reSendOtp(postOTP)
        }
        baseDataSource.execute()
    }

    fun updateVerifyStatus(postOTP: PostOTP, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        val baseDataSource = object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> = otpInterface.updateVerifyStatus(postOTP)
        }
        baseDataSource.execute()
    }

    fun verifyOtp(postOTP: PostOTP, baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        val baseDataSource = object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> = otpInterface.verifyOtp(postOTP)
        }
        baseDataSource.execute()
    }

    /**
     * Unlike the other OTP calls, this one expects an access token wrapped in a data envelope
     * rather than a bare base response.
     */
    fun verifyForForgetPassword(postOTP: PostOTP, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>>) {
        val baseDataSource = object : ResponseBaseDataSource<DataEnvelope<AccessToken>>(baseResponse) {
            override suspend fun getResponse(): Response<DataEnvelope<AccessToken>> = otpInterface.verifyOtpForForgetPassword(postOTP)
        }
        baseDataSource.execute()
    }
}
