/*
 * Holds the result stream for activation-mail resends and relays layout actions to the screen's
 * callbacks. activateEmail hands the private MutableLiveData to the repository, which fills it.
 * Observers only see it through the read-only activateEmailLiveData. Both relay methods need
 * navigator to be set first.
 */
package co.welvanix.ui.emailVerification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.base.BaseViewModel

class EmailVerificationViewModel(
    private val emailVerificationRepository: EmailVerificationRepository
) : BaseViewModel<EmailVerificationCallbacks>() {

    /**
     * Lazy single instance: every request writes into this same LiveData, so one observer sees
     * every resend.
     */
    private val activateEmailResult by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    val activateEmailLiveData: LiveData<ApiResponse<BaseResponse>>
        get() = activateEmailResult

    fun activateEmail(post: PostDoAuthentication) {
        emailVerificationRepository.activateEmail(post, activateEmailResult)
    }

    fun navigateToLogin() {
        navigator!!.navigateToLogin()
    }

    fun resendVerificationEmail() {
        navigator!!.resendVerificationEmail()
    }
}
