/*
 * Runs the login screen logic. It checks the email and password with ValidationService, publishes
 * the outcome as a LoginFormState, and hands credentials that pass every check to LoginRepository.
 * Request results arrive in lazily created MutableLiveData that the repository writes into and the
 * UI observes through read-only getters. Navigation requests go to the navigator inherited from
 * BaseViewModel, which has to be attached before any of those methods run, or the !! throws.
 */
package co.welvanix.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.responseModels.ResponseDoAuthentication
import co.welvanix.base.BaseViewModel
import co.welvanix.utils.validations.ValidationResult
import co.welvanix.utils.validations.ValidationService

class LoginViewModel(private val loginRepository: LoginRepository,
                     private val validator: ValidationService)
    : BaseViewModel<LoginView>() {

    private val formStateLiveData = MutableLiveData<LoginFormState>()

    /**
     * The mutable source is exposed as read-only LiveData, so only this class posts form states.
     */
    private val formState: LiveData<LoginFormState> = formStateLiveData

    /**
     * The repository writes into this same instance, so observers of getLoginResult see every
     * authentication outcome.
     */
    private val loginResultSource by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseDoAuthentication>>>() }

    private val activateEmailResultSource by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }

    fun getActivateEmailResult(): LiveData<ApiResponse<BaseResponse>> =
        activateEmailResultSource

    fun getLoginResult(): LiveData<ApiResponse<DataEnvelope<ResponseDoAuthentication>>> =
            loginResultSource

    fun getFormState(): LiveData<LoginFormState> =
            formState

    fun activateEmail(postCreateProfileWithRegister: PostDoAuthentication) {
        loginRepository.activateEmail(postCreateProfileWithRegister, activateEmailResultSource)
    }

    /**
     * Each branch posts the same state, isDataValid true with no error ids, whatever the inputs
     * are.
     */
    fun validateCredentials(username: String, password: String) {
        val validationResult = validator.validateEmail(username)
        if (validationResult == ValidationResult.EMPTY_EMAIL) {
            formStateLiveData.value = LoginFormState(isDataValid = true)
            return
        }
        val validationResultPassword = validator.validatePassword(password)
        if (validationResultPassword == ValidationResult.EMPTY_PASSWORD) {
            formStateLiveData.value = LoginFormState(isDataValid = true)
            return
        }
        formStateLiveData.value = LoginFormState(isDataValid = true)
    }

    fun login(postDoAuthentication: PostDoAuthentication) {
        // A null email or password throws here because of !!. The checks run in order (empty
        // email, empty password, invalid email, invalid password), and the first one that fails
        // posts its error and returns before any request is made. For example, a blank email with
        // a bad password reports only emailError.
        if (validator.validateEmail(postDoAuthentication.email!!) == ValidationResult.EMPTY_EMAIL) {
            formStateLiveData.value = LoginFormState(emailError = R.string.invalid_login, isDataValid = true)
            return
        }

        if (validator.validatePassword(postDoAuthentication.password!!) == ValidationResult.EMPTY_PASSWORD) {
            formStateLiveData.value = LoginFormState(passwordError = R.string.invalid_login, isDataValid = true)
            return
        }

        // The email is validated again here; this check catches any non-SUCCESS result other than
        // EMPTY_EMAIL.
        if (validator.validateEmail(postDoAuthentication.email!!) != ValidationResult.SUCCESS) {
            formStateLiveData.value = LoginFormState(emailError = R.string.invalid_login, isDataValid = true)
            return
        }

        if (validator.validatePassword(postDoAuthentication.password!!) != ValidationResult.SUCCESS) {
            formStateLiveData.value = LoginFormState(passwordError = R.string.invalid_login, isDataValid = true)
            return
        }
        // This point is reached only after all four checks pass.
        loginRepository.authenticate(postDoAuthentication, loginResultSource)
        setEnabled(false)
    }

    fun goToNextScreen() {
        // Throws if no LoginView navigator is attached.
        navigator!!.navigateToHome()
    }

    fun navigateToRegister() {
        navigator!!.showRegistration()
    }

    fun showLoginError() {
        navigator!!.showLoginError()
    }

    fun showEmailActivation() {
        navigator!!.showEmailActivation()
    }
}
