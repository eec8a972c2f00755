/*
 * Backs the registration screen: validates the form fields in a fixed order and publishes one
 * RegistrationFormState at a time, forwards network calls to RegisterRepository, and relays button
 * actions to the navigator callbacks. Each request has a lazily created MutableLiveData that the
 * repository writes into and the screen observes through the matching get…Result method. The
 * navigator must be attached before any goTo method is called, since each dereferences it with !!.
 */
package co.welvanix.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCreateProfileWithRegister
import co.welvanix.backend.postModels.PostGetCities
import co.welvanix.backend.responseModels.ResponseCreateProfileWithRegister
import co.welvanix.backend.responseModels.ResponseGetCities
import co.welvanix.backend.responseModels.ResponseGetCountries
import co.welvanix.base.BaseViewModel
import co.welvanix.utils.validations.ValidationResult
import co.welvanix.utils.validations.ValidationService

class RegistrationViewModel constructor(
    private val registrationRepository: RegisterRepository,
    private val validator: ValidationService
) : BaseViewModel<RegisterCallbacks>() {


    /**
     * Each holder is created on first access; the fetch method and its getter read the same lazy,
     * so the screen observes the very MutableLiveData the repository writes to, whichever of the
     * two runs first.
     */
    private val existingAccountResult =
        lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val countriesResult =
        lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCountries>>>() }
    private val cityResult =
        lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCities>>>() }
    private val createProfileResult =
        lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseCreateProfileWithRegister>>>() }

    /**
     * registrationFormState and formState expose this same object, one read-only and one mutable.
     */
    private val _registerForm = MutableLiveData<RegistrationFormState>()
    val registrationFormState: LiveData<RegistrationFormState> = _registerForm
    val formState: MutableLiveData<RegistrationFormState>
        get() = _registerForm

    private val existingAccountMutable: MutableLiveData<ApiResponse<BaseResponse>>
        get() {
            // The !! cannot fail because the lazy initializer always returns a new non-null
            // MutableLiveData.
            return this.existingAccountResult.value!!
        }

    private val cityMutable: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCities>>>
        get() {
            return this.cityResult.value!!
        }

    private val countriesMutable: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCountries>>>
        get() {
            return this.countriesResult.value!!
        }

    private val createProfileMutable: MutableLiveData<ApiResponse<DataEnvelope<ResponseCreateProfileWithRegister>>>
        get() {
            return this.createProfileResult.value!!
        }

    fun goToLogin() {
        navigator!!.onTermsClicked()
    }

    fun goToHelp() {
        navigator!!.onAddChildClicked()
    }

    fun goToPrivacy() {
        navigator!!.onRegisterError()
    }

    fun goToTerms() {
        navigator!!.onRegisterSuccess()
    }

    fun goToVerification() {
        navigator!!.onPrivacyClicked()
    }

    fun goToWebsite() {
        navigator!!.onRemoveChild()
    }

    fun goToSupport() {
        navigator!!.onRegisterClicked()
    }

    fun goToHome() {
        navigator!!.onCancelClicked()
    }

    fun validateEmail(email: String) {
        // Only a failing result posts a new state; a valid email leaves whatever state was last
        // posted.
        val emailValidation = validator.validateEmail(email)
        if (emailValidation != ValidationResult.SUCCESS) {
            _registerForm.value =
                RegistrationFormState(
                    emailError = R.string.error_message_email_02,
                    isDataValid = true
                )
        }
    }

    /**
     * Posts exactly one state per call, holding at most one error field.
     */
    fun validateForm(
        isPolicyAccepted: Boolean,
        firstName: String,
        lastName: String,
        country: String,
        city: String,
        email: String,
        password: String,
        date: String,
        month: String,
        year: String,
    ) {
        // Checks run in a fixed order and stop at the first failure, so only one error is shown:
        // with a blank last name and a malformed email, only lastNameError is set.
        if (validator.isBlank(firstName)) {
            _registerForm.value = RegistrationFormState(
                firstNameError = R.string.error_message_firstname,
                isDataValid = true
            )
        } else if (validator.isBlank(lastName)) {
            _registerForm.value = RegistrationFormState(
                lastNameError = R.string.error_message_lastname,
                isDataValid = true
            )
        } else if (validator.isBlank(email)) {
            _registerForm.value = RegistrationFormState(
                emailError = R.string.error_message_email_01,
                isDataValid = true
            )
        } else if (validator.validateEmail(email) != ValidationResult.SUCCESS) {
            _registerForm.value = RegistrationFormState(
                emailError = R.string.error_message_email_02,
                isDataValid = true
            )
        } else if (validator.isBlank(password)) {
            _registerForm.value = RegistrationFormState(
                passwordError = R.string.error_message_password_01,
                isDataValid = true
            )
        } else if (validator.validatePasswordStrength(password) != ValidationResult.SUCCESS) {
            _registerForm.value = RegistrationFormState(
                passwordError = R.string.invalid_password_login,
                isDataValid = true
            )
        } else if (validator.isBlank(country)) {
            _registerForm.value = RegistrationFormState(
                countryNameError = R.string.error_message_country,
                isDataValid = true
            )
        } else if (validator.isBlank(city)) {
            _registerForm.value = RegistrationFormState(
                cityNameError = R.string.error_message_city,
                isDataValid = true
            )
        } else if (validator.validateDate(date) != ValidationResult.SUCCESS) {
            _registerForm.value = RegistrationFormState(
                date = R.string.error_message_date,
                isDataValid = true
            )
        } else if (validator.validateMonth(month) != ValidationResult.SUCCESS) {
            _registerForm.value = RegistrationFormState(
                month = R.string.error_message_month,
                isDataValid = true
            )
        } else if (validator.validateYear(year) != ValidationResult.SUCCESS) {
            _registerForm.value = RegistrationFormState(
                year = R.string.error_message_year,
                isDataValid = true
            )
        } else if (validator.validateBirthDate("$date/$month/$year") != ValidationResult.SUCCESS) {
            _registerForm.value = RegistrationFormState(
                dob = R.string.error_message_dob,
                isDataValid = true
            )
        } else if (!isPolicyAccepted) {
            _registerForm.value = RegistrationFormState(
                policy = R.string.error_message_policy,
                isDataValid = true
            )
        } else {
            // This is the only branch that sets moveToNextActivity, letting the screen proceed
            // only when every check passed.
            _registerForm.value = RegistrationFormState(isDataValid = true, moveToNextActivity = true)
        }
    }

    fun markFormValid(
        firstName: String,
        lastName: String,
        country: String,
        city: String,
        email: String,
        password: String,
    ) {
        // Posts a state with no error fields and isDataValid true.
        _registerForm.value = RegistrationFormState(isDataValid = true)
    }

    fun checkExistingAccount(email: String) {
        // Passing the getter's LiveData creates it if needed, so the later
        // getExistingAccountResult call returns the same instance.
        registrationRepository.checkExistingAccount(email, existingAccountMutable)
    }

    fun getExistingAccountResult(): LiveData<ApiResponse<BaseResponse>> {
        return existingAccountMutable
    }

    fun fetchCities(postGetCities: PostGetCities) {
        registrationRepository.fetchCities(postGetCities, cityMutable)
    }

    fun getCityResult(): LiveData<ApiResponse<DataEnvelope<ResponseGetCities>>> {
        return cityMutable
    }

    fun fetchCountries() {
        // The repository receives the shared holder; getCountriesResult exposes it to observers as
        // read-only LiveData.
        registrationRepository.fetchCountries(countriesMutable)
    }

    fun getCountriesResult(): LiveData<ApiResponse<DataEnvelope<ResponseGetCountries>>> {
        return countriesMutable
    }

    fun createProfile(postCreateProfileWithRegister: PostCreateProfileWithRegister) {
        // The result arrives asynchronously in createProfileMutable, which getCreateProfileResult
        // exposes for observation.
        registrationRepository.createProfile(postCreateProfileWithRegister, createProfileMutable)
    }

    fun getCreateProfileResult(): LiveData<ApiResponse<DataEnvelope<ResponseCreateProfileWithRegister>>> {
        return createProfileMutable
    }


}
