/*
 * Sits between the OTP screen and the repository. Each request method forwards its payload
 * together with one of five private LiveData holders, and the matching getter exposes that holder
 * read-only for observation. The three outcome handlers pass control to the attached navigator,
 * which must be set before they run.
 */
package co.welvanix.ui.verifyOtp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.postModels.PostOTP
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.backend.responseModels.ResponseDoAuthentication
import co.welvanix.base.BaseViewModel

class VerifyOTPViewModel(private val verifyOTPRepository: VerifyOTPRepository) :
    BaseViewModel<VerifyOTPNavigator>() {
    /**
     * Each holder is created lazily on first access, so the getter and the request method share
     * one instance, whichever runs first.
     */
    private val _loginResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseDoAuthentication>>>() }
    private val reSendResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val verifyResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val updateVerifyStatusResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val verifyForForgetPasswordResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>>() }

    fun onAuthenticationFailed() {
        // The non-null assertion throws if no navigator has been attached yet.
        navigator!!.showError()
    }

    fun authenticate(postDoAuthentication: PostDoAuthentication) {
        // Results arrive in _loginResult, observed through getLoginResult.
        verifyOTPRepository.authenticate(postDoAuthentication, _loginResult)
    }

    fun getLoginResult(): LiveData<ApiResponse<DataEnvelope<ResponseDoAuthentication>>> = _loginResult


    fun onResendSuccess() {
        navigator!!.showResendMessage()
    }

    fun resendOtp(postOTP: PostOTP) {
        verifyOTPRepository.resendOtp(postOTP, reSendResult)
    }

    fun getReSendResult(): LiveData<ApiResponse<BaseResponse>> = reSendResult

    fun updateVerifyStatus(postOTP: PostOTP) {
        verifyOTPRepository.updateVerifyStatus(postOTP, updateVerifyStatusResult)
    }

    fun getUpdateVerifyStatusResult(): LiveData<ApiResponse<BaseResponse>> =
        updateVerifyStatusResult

    fun onVerifySuccess() {
        navigator!!.navigateToNext()
    }

    fun verifyOtp(postOTP: PostOTP) {
        verifyOTPRepository.verifyOtp(postOTP, verifyResult)
    }

    fun verifyForForgetPassword(postOTP: PostOTP) {
        // Results land in their own holder, typed as an envelope carrying an access token.
        verifyOTPRepository.verifyForForgetPassword(postOTP, verifyForForgetPasswordResult)
    }

    fun getVerifyForForgetPasswordResult(): LiveData<ApiResponse<DataEnvelope<AccessToken>>> =
        verifyForForgetPasswordResult

    /**
     * Returns the holder that verifyOtp reports into, typed read-only so observers cannot post to
     * it.
     */
    fun getVerifyResult(): LiveData<ApiResponse<BaseResponse>> = verifyResult

}
