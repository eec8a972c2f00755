/*
 * Validates the change-password form and passes submissions to ChangePasswordRepository, exposing
 * outcomes as LiveData for the screen to observe. Validation publishes a ChangePasswordFormState
 * whose fields hold string resource ids of error messages. Change and reset requests both publish
 * into one shared result LiveData. Loading and navigation calls are relayed to the attached
 * ChangePasswordView through navigator.
 */
package co.welvanix.ui.changePassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostChangePassword
import co.welvanix.backend.postModels.PostVerifyTokenAndResetPassword
import co.welvanix.base.BaseViewModel
import co.welvanix.utils.validations.ValidationResult
import co.welvanix.utils.validations.ValidationService

class ChangePasswordViewModel(private val changePasswordRepository: ChangePasswordRepository, private val validator: ValidationService) :
    BaseViewModel<ChangePasswordView>() {

    /**
     * Only this class writes form state; callers receive the read-only formState through
     * getFormState.
     */
    private val mutableFormState = MutableLiveData<ChangePasswordFormState>()
    private val formState: LiveData<ChangePasswordFormState> = mutableFormState
    /**
     * Created on first use and shared by both submit methods, so observers of
     * getResetPasswordResult see outcomes of both kinds of request.
     */
    private val _resetPasswordResult: MutableLiveData<ApiResponse<BaseResponse>> by lazy {
        MutableLiveData()
    }

    fun submitPasswordReset(post: PostVerifyTokenAndResetPassword) {

        changePasswordRepository.resetPassword(post, _resetPasswordResult)
    }

    fun submitPasswordChange(post: PostChangePassword) {

        changePasswordRepository.changePassword(post, _resetPasswordResult)
    }

    /**
     * Needs a view attached: navigator!! throws if navigator is null, as in the other relay
     * methods below.
     */
    fun onLoadingRequested() {
        navigator!!.showLoading()
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one error field is
     * set. For example, if the first three checks pass but confirm is "abc1" and new is "abc2",
     * only confirmPassword gets R.string.error_message_password_02.
     */
    fun validateForm(
        currentPassword: String, newPassword: String,
        confirmPassword: String
    ) {

        // Presentation validation - will be handled here on the form level.
        if (validator.isBlank(currentPassword)) {
            mutableFormState.value =
                ChangePasswordFormState(currentPassword = R.string.error_message_password_01, isDataValid = true)
            return
        }

        if (validator.isBlank(newPassword)) {
            mutableFormState.value =
                ChangePasswordFormState(newPassword = R.string.error_message_password_01, isDataValid = true)
            return
        }

        if (validator.validatePasswordStrength(newPassword) != ValidationResult.SUCCESS) {
            mutableFormState.value =
                ChangePasswordFormState(newPassword = R.string.invalid_password_login, isDataValid = true)
            return
        }

        // Exact, case-sensitive string comparison.
        if (confirmPassword != newPassword) {
            mutableFormState.value =
                ChangePasswordFormState(confirmPassword = R.string.error_message_password_02, isDataValid = true)
            return
        }

        mutableFormState.value = ChangePasswordFormState(isDataValid = true)

    }

    fun hideLoading() {
        navigator!!.hideLoading()
    }

    fun getFormState(): LiveData<ChangePasswordFormState> {
        return formState
    }

    fun getResetPasswordResult(): LiveData<ApiResponse<BaseResponse>> {
        return _resetPasswordResult
    }

    fun showFormErrors() {
        navigator!!.showFormErrors()
    }

    fun navigateBack() {
        navigator!!.navigateBack()
    }

    fun navigateToLogin() {
        navigator!!.navigateToLogin()
    }
}
