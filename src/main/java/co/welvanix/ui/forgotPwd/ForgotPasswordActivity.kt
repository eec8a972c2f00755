/*
 * Drives the forgot-password screen. It checks the typed email as it changes. On submit it looks
 * up the account id for that email, stores it in preferences, requests an OTP for it and, once the
 * OTP request succeeds, opens VerifyOTPActivity. Each network step goes through the view model,
 * and the activity observes the LiveData that the view model returns, so the account-id lookup
 * must finish before requestOtp runs. Loading state is toggled on the view model for each
 * response, and time on screen between onResume and onPause is reported to AnalyticsTracker.
 */
package co.welvanix.ui.forgotPwd

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostOTP
import co.welvanix.backend.postModels.PostResetPassword
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.base.BaseActivity
import co.welvanix.ui.verifyOtp.VerifyOTPActivity
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.activity_forgot_password.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : BaseActivity(), ForgotPasswordView {

    /**
     * Timestamps in milliseconds set by onResume and onPause; onPause passes both to
     * Utils.durationBetween for the page-time event.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0

    private val viewModel: ForgotPasswordViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_password
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // Binds the view model to the layout's data binding variable
        binding!!.setVariable(7, viewModel)

        // Registering this activity as navigator lets the view model's submit and close calls
        // reach submit() and close() here.
        viewModel.setNavigator(this)
        Utils.setScreenName(this, "forgot")
        // The error text and submit button follow form state: a non-null emailError shows its
        // string resource, and a null one hides the message.
        viewModel.formState.observe(this,
            Observer<ForgotPasswordFormState> { formState ->
                if (formState == null) return@Observer
                txt_submit.isEnabled = formState.isDataValid

                if (formState.emailError != null) {
                    txt_forgot_password_error.visibility = View.VISIBLE
                    txt_forgot_password_error.text = getString(formState.emailError)
                } else {
                    txt_forgot_password_error.visibility = View.GONE
                }
            })

        // Every edit re-runs the emptiness check, so clearing the field disables submit again.
        Utils.onTextChanged(edt_email) {
            viewModel.validateEmail(
                PostResetPassword(
                    edt_email.text.toString().trim()
                )
            )
        }
        txt_forgot_password_error.setOnClickListener { hideErrorText(it) }
    }

    private fun hideErrorText(view: View) {
        txt_forgot_password_error.visibility = View.GONE
    }

    /**
     * Lazy, so each call to requestOtp passes the same observer instance; LiveData ignores a
     * repeat registration of one observer with the same owner, so repeated attempts don't stack
     * handlers.
     */
    private val reSendOTPObserver by lazy {
        Observer<ApiResponse<BaseResponse>> {
            handleResetResponse(it)
        }
    }

    private val getAccountIdObserver by lazy {
        Observer<ApiResponse<DataEnvelope<AccessToken>>> {
            handleAccountIdResponse(it)
        }
    }

    /**
     * First response in the chain: only errorCode 0 continues, saving the returned aid in
     * preferences so requestOtp and later the OTP screen can read it; any other code shows the
     * server message.
     */
    private fun handleAccountIdResponse(it: ApiResponse<DataEnvelope<AccessToken>>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (it.data?.errorCode == 0) {
                    try {
                        val repo = viewModel.appRepo
                        repo.aid = it.data!!.data!!.aid.toInt()
                        requestOtp()
                    } catch (e: Exception) {
                        // A missing or non-numeric account id is ignored
                    }
                } else {
                    Utils.showToast(Toast(this), it.data!!.message, this)
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {}
        }
    }

    /**
     * Last step: on errorCode 0 the OTP screen gets the trimmed email, the stored aid as text and
     * the tag ResetPassword, and this screen finishes so Back does not return to it.
     */
    private fun handleResetResponse(it: ApiResponse<BaseResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (it.data?.errorCode == 0) {
                    startActivity(Intent(this, VerifyOTPActivity::class.java).putExtra("from", "ResetPassword")
                        .putExtra("emailId", edt_email.text.toString().trim())
                        .putExtra("aid", viewModel.appRepo.aid.toString())
                    )
                    finish()
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {}
        }
    }

    /**
     * The OTP request is keyed by the aid saved in handleAccountIdResponse, so it must run after
     * that value is stored.
     */
    private fun requestOtp() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable), this
            )
            return
        }
        viewModel.requestOtp(PostOTP(viewModel.appRepo.aid.toString()))
        viewModel.getReSendResult().observe(this, reSendOTPObserver)
    }

    override fun close() {
        finish()
    }

    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            this,
            "ForgotPassword",
            viewModel.appRepo.parentNewId.toString(),
            "",
            Utils.durationBetween(pauseTime, resumeTime),
            ""
        )
        super.onPause()
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }

    /**
     * Entry point from the view: without a network only a toast is shown, and no request is sent
     * and no observer is added.
     */
    override fun submit() {
        if (Utils.isNetworkAvailable(this)) {
            viewModel.sendResetLink(
                PostResetPassword(
                    edt_email.text.toString().trim()
                )
            )
            viewModel.getAccountIdResult().observe(this, getAccountIdObserver)
        } else Utils.showToast(
            Toast(this),
            getString(R.string.dialog_network_unavailable), this
        )
    }
}
