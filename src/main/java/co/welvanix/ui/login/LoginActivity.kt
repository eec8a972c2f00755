/*
 * Runs the sign-in screen. Edits to either field are re-checked by the view model, and the
 * resulting form state sets whether the login button is enabled and which error line shows.
 * showRegistration sends a PostDoAuthentication request. handleLoginResponse then sorts the
 * observed ApiResponse by status and errorCode: it stores the credentials and opens
 * UserSelectionActivity, shows an inline error, opens a deactivation screen, or offers to resend
 * the verification email. Binding also removes an active MyAdmin device admin and clears
 * childEnable. resumeTime and pauseTime are set in onResume and onPause and give page durations
 * for AnalyticsTracker.
 */
package co.welvanix.ui.login

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.responseModels.ResponseDoAuthentication
import co.welvanix.base.BaseActivity
import co.welvanix.services.MyAdmin
import co.welvanix.ui.forgotPwd.ForgotPasswordActivity
import co.welvanix.ui.profileDetails.DeactivateErrorActivity
import co.welvanix.ui.register.RegisterNewActivity
import co.welvanix.ui.userSelection.UserSelectionActivity
import co.welvanix.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.android.synthetic.main.activity_login.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements LoginView, so the view model can reach the navigation and action callbacks below once
 * it is made the navigator in setDataBinding.
 */
class LoginActivity : BaseActivity(), LoginView {

    /**
     * Set at each onPause and measured against resumeTime to report time spent on the page.
     */
    private var pauseTime: Long = 0
    private val viewModel by viewModel<LoginViewModel>()
    /**
     * Set at each onResume; both the "Login" and "Login Success" durations count from it.
     */
    private var resumeTime: Long = 0

    // Observer for the login API response
    private val loginObserver by lazy { Observer<ApiResponse<DataEnvelope<ResponseDoAuthentication>>> { handleLoginResponse(it) } }

    // Observer for the resend-verification-email response
    private val activateEmailObserver by lazy {
        // The lazy delegate gives one observer instance, and LiveData ignores the same observer
        // being added again for the same owner, so pressing resend repeatedly on one LiveData does
        // not stack handlers.
        Observer<ApiResponse<BaseResponse>> { handleActivateEmailResponse(it) }
    }

    /**
     * False means the password is masked; only showLoginError flips it.
     */
    private var passwordVisible: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_login

    /**
     * The binding is asserted non-null, so a null binding throws here before any wiring happens.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, viewModel)
        // Gives the view model this activity as its LoginView.
        viewModel.navigator = this
        Utils.trackPageEvent(this, "signin")

        // Remove this app's device admin if it is active
        val dpm = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        dpm.apply {
            val deviceAdminComponent = ComponentName(this@LoginActivity, MyAdmin::class.java)
            // The admin is removed only when it is currently active.
            if (isAdminActive(deviceAdminComponent))
                removeActiveAdmin(deviceAdminComponent)
        }
        viewModel.preferences.childEnable = false

        // Observes with this activity as lifecycle owner, so updates stop when it is destroyed.
        viewModel.getFormState().observe(this@LoginActivity) { data ->
            updateLoginState(data)
        }
        // Both fields validate the current email and password together, so editing either one
        // re-checks the pair.
        et_emailAddress.apply {
            Utils.doAfterLoginEdited(this) {
                viewModel.validateCredentials(
                    et_emailAddress.text.toString(),
                    etPassword.text.toString()
                )
            }
        }
        // Tapping the error hides it until the next form state or response shows it again.
        errorMessage.setOnClickListener {
            errorMessage.visibility = View.GONE
        }

        etPassword.apply {
            Utils.doAfterLoginEdited(this) {
                viewModel.validateCredentials(
                    et_emailAddress.text.toString(),
                    etPassword.text.toString()
                )
            }
        }
    }

    // Enables the login button and shows the first validation error, if any
    private fun updateLoginState(data: LoginFormState?) {
        // A null state is ignored, so the button and message keep their previous values.
        data ?: return
        btnLostVerify.isEnabled = data.isDataValid

        // Only one message shows, and the email error wins. If both errors are set, the email
        // string is displayed. If neither is set, the run block hides the message.
        data.emailError?.let {
            errorMessage.visibility = View.VISIBLE
            errorMessage.text = getString(it)
        } ?: data.passwordError?.let {
            errorMessage.visibility = View.VISIBLE
            errorMessage.text = getString(it)
        }?: run {
            errorMessage.visibility = View.GONE
        }
    }

    // Toggles password visibility
    override fun showLoginError() {
        if (passwordVisible) {
            btnPasswordVisible.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_invisible
                )
            )
            etPassword.transformationMethod = PasswordTransformationMethod()
            passwordVisible = false
        } else {
            btnPasswordVisible.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    2131231340
                )
            )
            etPassword.transformationMethod = null
            passwordVisible = true
        }
        // Moves the cursor to the end after the transformation change, so typing continues after
        // the last character.
        etPassword.setSelection(etPassword.length())
    }

    private fun handleLoginResponse(response: ApiResponse<DataEnvelope<ResponseDoAuthentication>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> viewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                // Loading ends and the form is re-enabled for every SUCCESS status, whatever the
                // errorCode.
                viewModel.setEnabled(true)
                viewModel.setLoading(false)
                // errorCode 0 takes the success path. data and profile are asserted non-null, so a
                // missing profile throws here.
                if (response.data?.errorCode == 0) {
                    viewModel.preferences.parentNewId = response.data.data!!.profile!!.parentID
                    // Email and password are read from the fields when the response arrives and
                    // are stored trimmed.
                    viewModel.preferences.emailNew = et_emailAddress.text.toString().trim()
                    viewModel.preferences.passwordNew = etPassword.text.toString().trim()
                    viewModel.preferences.newFirstLaunch = true
                    // Analytics failures are swallowed so the navigation below still happens.
                    try {
                        AnalyticsTracker.trackPageTime(
                            this,
                            "Login Success",
                            response.data.data!!.profile!!.parentID.toString(),
                            "",
                            Utils.getTimeDifferenceInSec(System.currentTimeMillis(), resumeTime),
                            ""
                        )
                    } catch (e: Exception) {

                    }
                    startActivity(Intent(this, UserSelectionActivity::class.java))
                    // Closes this activity and those below it in the task, so back does not return
                    // to login.
                    finishAffinity()
                } else {
                    // Code 105 shows the server message inline and stays on this screen.
                    if (response.data?.errorCode==105){
                        errorMessage.text = response.data.message
                        errorMessage.visibility = View.VISIBLE
                        return
                    }
                    if (response.data?.errorCode==192){
                        // Code 192 opens the deactivation screen without finishing this one.
                        startActivity(Intent(this, DeactivateErrorActivity::class.java))
                        return
                    }
                    if (response.data?.errorCode == 104){
                        // Offer to resend the verification email
                        val emailToVerify = et_emailAddress.text.toString().trim()
                        MaterialAlertDialogBuilder(
                            this@LoginActivity,
                            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
                        )
                            .setTitle(R.string.dialog_title_sorry)
                            .setMessage(response.data.message)
                            .setNegativeButton(getResources().getString(R.string.btn_ok)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton(R.string.dialog_resend_email) { dialog, _ ->
                                if(Utils.isNetworkAvailable(this)) {
                                    // The resend request goes out only when the network is
                                    // available; otherwise a toast is shown.
                                    viewModel.activateEmail(PostDoAuthentication(emailToVerify))
                                    viewModel.getActivateEmailResult().observe(
                                        this@LoginActivity,
                                        activateEmailObserver
                                    )
                                }else{
                                    Utils.toastOnUiHandler(Toast(this), getString(R.string.dialog_network_unavailable), this)
                                }
                            }
                            .show()
                    } else {
                        // Any other non-zero code shows the server message inline.
                        errorMessage.visibility = View.VISIBLE
                        errorMessage.text = response.data!!.message
                    }
                }
            }
            // Network or server failure re-enables the form and shows a generic error toast.
            ApiResponse.Status.ERROR -> {
                viewModel.setEnabled(true)
                viewModel.setLoading(false)
                Utils.toastOnUiHandler(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * LOADING is ignored and ERROR only toasts; just SUCCESS turns the loading state off.
     */
    private fun handleActivateEmailResponse(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (response.data?.errorCode == 0) {
                    // Appends a period to the verification string before toasting it.
                    Utils.toastSuccessOnUiHandler(Toast(this), resources.getString(R.string.text_email_verification) + ".", this)
                } else {
                    Utils.toastOnUiHandler(Toast(this), response.data?.message!!, this)
                }
            }
            ApiResponse.Status.ERROR -> Utils.toastOnUiHandler(Toast(this), getString(R.string.dialog_error), this)
            ApiResponse.Status.LOADING -> Unit
        }
    }

    // Sends the login request and starts observing its response
    override fun showRegistration() {
        // The network is checked first. The request is sent only while the view model's enabled
        // flag is true, and the response handlers set it back to true.
        if(Utils.isNetworkAvailable(this)) {
            if (viewModel.enabled!!.get()) {
                // The email is trimmed but the password is sent exactly as typed.
                viewModel.login(
                    PostDoAuthentication(
                        et_emailAddress.text.toString().trim(),
                        etPassword.text.toString()
                    )
                )
                // Observes the result after the request is issued, so LOADING, SUCCESS and ERROR
                // reach handleLoginResponse.
                viewModel.getLoginResult().observe(this, loginObserver)
            }
        }else{
            Utils.toastOnUiHandler(Toast(this), getString(R.string.dialog_network_unavailable), this)
        }
    }

    override fun navigateToHome() {
        // Opens ForgotPasswordActivity while keeping this screen on the back stack.
        startActivity(Intent(this, ForgotPasswordActivity::class.java))
    }

    override fun showEmailActivation() {
        // Opens RegisterNewActivity without finishing login.
        startActivity(Intent(this, RegisterNewActivity::class.java))
    }

    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        // Reports the seconds between the latest resume and this pause, before calling super.
        AnalyticsTracker.trackPageTime(
            this,
            "Login",
            "",
            "",
            Utils.getTimeDifferenceInSec(pauseTime, resumeTime),
            ""
        )
        super.onPause()

    }

    override fun onResume() {
        // Resets at every resume, so each reported duration covers only the latest visible
        // stretch.
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }
}
