package co.welvanix.ui.register

import android.app.DatePickerDialog
import android.content.Intent
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCreateProfileWithRegister
import co.welvanix.backend.postModels.PostGetCities
import co.welvanix.backend.responseModels.City
import co.welvanix.backend.responseModels.Country
import co.welvanix.backend.responseModels.ResponseCreateProfileWithRegister
import co.welvanix.base.BaseActivity
import co.welvanix.binding.RegistrationBinding
import co.welvanix.ui.emailVerification.EmailVerificationActivity
import co.welvanix.ui.search.SearchCountryOrCityActivity
import co.welvanix.ui.verifyOtp.VerifyOTPActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Parent sign-up: name, e-mail, password, date of birth, country and city (picked from the
 * countries and cities stored on the device) and the policy check. A valid form is checked against
 * existing accounts, the profile is created and the OTP sent to the e-mail is asked for next.
 *
 * Views of activity_register_new (see RegistrationBinding3): the back arrow and the logo
 * (backButton) close the screen, the two eye icons (closeButton and its neighbour) show or hide the
 * password, passwordLabel picks the country, submitLabel the city, emailLabel the date of birth,
 * nameLabel submits and the sign-in text returns to login.
 */
class RegisterNewActivity : BaseActivity(), RegisterCallbacks {

    private val viewModel: RegistrationViewModel by viewModel()
    private lateinit var registration: RegistrationBinding
    private var country: Country? = null
    private var city: City? = null
    private var dob = ""
    private var passwordVisible = false

    private val errorText: TextView by lazy { findViewById(R.id.tv_Error) }
    private val firstName: EditText by lazy { findViewById(R.id.tv_first_name) }
    private val lastName: EditText by lazy { findViewById(R.id.tv_last_name) }
    private val email: EditText by lazy { findViewById(R.id.et_emailAddress) }
    private val password: EditText by lazy { findViewById(R.id.et_password) }

    private val existingAccountObserver by lazy { Observer<ApiResponse<BaseResponse>> { handleExistingAccount(it) } }
    private val createProfileObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseCreateProfileWithRegister>>> { handleCreateProfile(it) }
    }

    override fun getLayoutId(): Int = R.layout.activity_register_new

    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id of the view model
        binding!!.setVariable(7, viewModel)
        registration = binding as RegistrationBinding
        viewModel.navigator = this
        // Refreshes the stored countries the country picker lists.
        viewModel.fetchCountries()
        viewModel.registrationFormState.observe(this) { updateFormState(it) }
        errorText.setOnClickListener { errorText.visibility = View.GONE }
    }

    private fun updateFormState(state: RegistrationFormState?) {
        state ?: return
        registration.nameLabel.isEnabled = state.isDataValid
        // Only one error is set at a time, in the order the view model checks the fields.
        val error = state.firstNameError ?: state.lastNameError ?: state.emailError ?: state.passwordError
            ?: state.countryNameError ?: state.cityNameError ?: state.date ?: state.month ?: state.year
            ?: state.dob ?: state.policy
        if (error != null) {
            showError(getString(error))
        } else {
            errorText.visibility = View.GONE
        }
        if (state.moveToNextActivity) {
            viewModel.checkExistingAccount(email.text.toString().trim())
            viewModel.getExistingAccountResult().observe(this, existingAccountObserver)
        }
    }

    private fun showError(message: String?) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    /** The e-mail is free: the profile is created and the server sends the OTP. */
    private fun handleExistingAccount(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> viewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (response.data?.errorCode == 0) {
                    viewModel.createProfile(
                        PostCreateProfileWithRegister(
                            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "",
                            dob,
                            if (Utils.isHuaweiDevice()) "Huawei" else "Android",
                            email.text.toString().trim(),
                            firstName.text.toString().trim(),
                            lastName.text.toString().trim(),
                            country!!.countryId,
                            city!!.name,
                            password.text.toString(),
                            "",
                            "",
                            "",
                            true
                        )
                    )
                    viewModel.getCreateProfileResult().observe(this, createProfileObserver)
                } else {
                    viewModel.setEnabled(true)
                    showError(response.data?.message)
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setEnabled(true)
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /** The new account id goes to the OTP screen, or to the e-mail screen when the server asks for it. */
    private fun handleCreateProfile(response: ApiResponse<DataEnvelope<ResponseCreateProfileWithRegister>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> viewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                viewModel.setEnabled(true)
                if (response.data?.errorCode == 0) {
                    val emailId = email.text.toString().trim()
                    if (response.data.data?.emailRequiresValidation.equals("true", true)) {
                        startActivity(Intent(this, EmailVerificationActivity::class.java).putExtra("emailId", emailId))
                    } else {
                        startActivity(
                            Intent(this, VerifyOTPActivity::class.java)
                                .putExtra("aid", response.data.data!!.profile.toString())
                                .putExtra("emailId", emailId)
                                .putExtra("password", password.text.toString())
                        )
                    }
                    finish()
                } else {
                    showError(response.data?.message)
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setEnabled(true)
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /** Submit: the form is validated, a valid one goes on in updateFormState. */
    override fun onRegisterClicked() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }
        if (!viewModel.enabled.get()) return
        viewModel.setEnabled(false)
        val parts = dob.split("/")
        viewModel.validateForm(
            findViewById<CheckBox>(R.id.tv_policy).isChecked,
            firstName.text.toString().trim(),
            lastName.text.toString().trim(),
            country?.name ?: "",
            city?.name ?: "",
            email.text.toString().trim(),
            password.text.toString(),
            parts.getOrElse(0) { "" },
            parts.getOrElse(1) { "" },
            parts.getOrElse(2) { "" }
        )
        if (viewModel.registrationFormState.value?.moveToNextActivity != true) viewModel.setEnabled(true)
    }

    /** Back arrow. */
    override fun onCancelClicked() {
        finish()
    }

    /** Logo (the binding's backButton). */
    override fun onRegisterSuccess() {
        finish()
    }

    /** "Sign in" text: back to login. */
    override fun onTermsClicked() {
        finish()
    }

    /** Country field. */
    override fun onAddChildClicked() {
        startActivityForResult(
            Intent(this, SearchCountryOrCityActivity::class.java).putExtra("country_search", true),
            REQUEST_COUNTRY
        )
    }

    /** City field: the cities of the chosen country, once fetched. */
    override fun onRemoveChild() {
        if (country == null) {
            showError(getString(R.string.error_message_country))
            return
        }
        startActivityForResult(
            Intent(this, SearchCountryOrCityActivity::class.java)
                .putExtra("country_search", false)
                .putExtra("country_id", country!!.countryId),
            REQUEST_CITY
        )
    }

    /** Date of birth field. */
    override fun onRegisterError() {
        val today = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            dob = "$day/${month + 1}/$year"
            registration.emailLabel.text = dob
        }, today.get(Calendar.YEAR) - 30, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Eye icons: show or hide the password. */
    override fun onPrivacyClicked() {
        password.transformationMethod = if (passwordVisible) PasswordTransformationMethod() else null
        passwordVisible = !passwordVisible
        password.setSelection(password.length())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode == REQUEST_COUNTRY) {
            // A new country clears the city and fetches that country's cities into the store.
            country = data.getParcelableExtra("selected_country")
            city = null
            registration.passwordLabel.text = country!!.name
            registration.submitLabel.text = ""
            viewModel.fetchCities(PostGetCities(country!!.countryId))
        } else if (requestCode == REQUEST_CITY) {
            city = data.getParcelableExtra("selected_city")
            registration.submitLabel.text = city!!.name
        }
    }

    companion object {
        private const val REQUEST_COUNTRY = 1101
        private const val REQUEST_CITY = 1102
    }
}
