/*
 * Holds the forgot-password form state and the LiveData for the account-id and OTP responses, and
 * hands the network calls to ForgotPasswordRepository. The activity reads appRepo both to fill
 * request parameters and to store the returned account id. The close and submit calls are
 * forwarded to whatever navigator was set.
 */
package co.welvanix.ui.forgotPwd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostOTP
import co.welvanix.backend.postModels.PostResetPassword
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.base.AppPreferences
import co.welvanix.base.BaseViewModel
import co.welvanix.utils.validations.ValidationResult
import co.welvanix.utils.validations.ValidationService

class ForgotPasswordViewModel(
    private val repository: ForgotPasswordRepository,
    private val validator: ValidationService
) : BaseViewModel<ForgotPasswordView>() {

    private val mutableFormState = MutableLiveData<ForgotPasswordFormState>()
    val formState: LiveData<ForgotPasswordFormState> = mutableFormState

    /**
     * Both result holders are created once on first use and then reused, so the activity observes
     * the same instance that the repository writes to.
     */
    private val getAccountIdResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<AccessToken>>>() }
    private val reSendResult = lazy { MutableLiveData<ApiResponse<BaseResponse>>() }

    /** The stored preferences (account id, language, parent id) this flow reads and writes. */
    val appRepo: AppPreferences
        get() = preferences

    fun close() {
        this.navigator!!.close()
    }

    fun submit() {
        this.navigator!!.submit()
    }

    fun sendResetLink(postResetPassword: PostResetPassword) {
        if (validator.validateEmail(postResetPassword.email) != ValidationResult.SUCCESS) {
            // Any validator result other than SUCCESS stops the lookup and shows the email error.
            mutableFormState.value = ForgotPasswordFormState(isDataValid = true, emailError = R.string.error_message_email_02)
        } else {
            val params: MutableMap<String, String> = hashMapOf()
            params["email"] = postResetPassword.email
            // The stored language is sent as text alongside the email in the lookup parameters.
            params["languageID"] = appRepo.language.toString()
            repository.fetchAccountId(params, getAccountIdResult)
        }
    }

    fun validateEmail(postResetPassword: PostResetPassword) {
        // Only an empty field disables submit here; other validator results pass, and a malformed
        // address is caught later by sendResetLink.
        if (validator.validateEmail(postResetPassword.email) == ValidationResult.EMPTY_EMAIL) {
            mutableFormState.value = ForgotPasswordFormState(isDataValid = false)
        } else {
            mutableFormState.value = ForgotPasswordFormState(isDataValid = true)
        }
    }

    fun getAccountIdResult(): LiveData<ApiResponse<DataEnvelope<AccessToken>>> {
        return getAccountIdResult
    }

    fun getReSendResult(): LiveData<ApiResponse<BaseResponse>> {
        // reSendResult is a Lazy, so value creates the LiveData on first access and returns the
        // same one afterwards.
        return reSendResult.value
    }

    fun requestOtp(postOTP: PostOTP) {
        repository.sendOtp(postOTP, reSendResult.value)
    }
}
