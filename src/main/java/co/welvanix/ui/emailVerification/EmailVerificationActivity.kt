/*
 * Shows the address a verification e-mail was sent to, with the address in bold, and lets the user
 * resend that mail or go back to login. The layout binding receives the view model, and the view
 * model's navigator is this activity. Layout actions therefore travel from the view model through
 * EmailVerificationCallbacks to the overrides here. A resend goes out through the view model, and
 * its result comes back on activateEmailLiveData, which handleActivateEmailResponse turns into a
 * loading state and a toast. setDataBinding must run before any layout action, because it sets the
 * navigator the view model dereferences.
 */
package co.welvanix.ui.emailVerification

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.base.BaseActivity
import co.welvanix.ui.login.LoginActivity
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.activity_verify_email.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailVerificationActivity : BaseActivity(), EmailVerificationCallbacks {

    private val viewModel by viewModel<EmailVerificationViewModel>()

    /**
     * One lazily created observer is reused, so repeated resends register the same instance with
     * the same owner instead of adding another handler each time.
     */
    private val activateEmailObserver: Observer<ApiResponse<BaseResponse>> by lazy {
        Observer { handleActivateEmailResponse(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_email
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // binding variable id of the view model
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this
        // The "emailId" extra is required here, because the bold span below dereferences it with
        // !!.
        val emailId = intent.getStringExtra("emailId")
        val confirmationText = resources.getString(R.string.text_email_verification_)
            .plus(" ")
            .plus(emailId)
            .plus(". ")
            .plus(resources.getString(R.string.text_email_verification2))
        var spannableStringBuilder = SpannableStringBuilder(confirmationText)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // the e-mail address starts right after the first string and its space
        var start = resources.getString(R.string.text_email_verification_).length + 1
        // The end index is exclusive. Example: if the first string has 20 characters, the address
        // starts at 21, and a 10-character address is bold from 21 up to 31.
        spannableStringBuilder.setSpan(
            boldSpan,
            start,
            start + emailId!!.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        tv_confirmation_text.text = spannableStringBuilder
        trackScreenEvent("Email $emailId", "Email Verification")
    }

    override fun resendVerificationEmail() {
        // Without a network only an error toast is shown and no request or analytics event is
        // sent.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showErrorToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this)
            return
        }
        trackScreenEvent("Resend email", "Email Verification")
        viewModel.activateEmail(PostDoAuthentication(intent.getStringExtra("emailId")))
        // Observing after the request starts is enough, because LiveData delivers its latest value
        // to an observer that becomes active.
        viewModel.activateEmailLiveData.observe(this,activateEmailObserver)
    }

    private fun handleActivateEmailResponse(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> viewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                // Only an errorCode of exactly 0 counts as success. A null errorCode or any other
                // code falls through to the server's message, which must then be non-null.
                if (response.data?.errorCode != null
                    && response.data.errorCode == 0
                ) {
                    Utils.showSuccessToast(
                        Toast(this),
                        getString(R.string.text_email_verification),
                        this
                    )
                } else {
                    Utils.showErrorToast(
                        Toast(
                            this
                        ),
                        response.data!!.message!!,
                        this
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showErrorToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
        }
    }

    override fun navigateToLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        // finishAffinity closes this activity and the ones below it in the task, so Back from
        // login does not come back here.
        finishAffinity()
    }

    /**
     * Logs an analytics event with the stored user and child ids converted to strings; the last
     * two arguments are always empty strings.
     */
    private fun trackScreenEvent(eventName: String, screenName: String) {
        AnalyticsTracker.shared.logEvent(
            this,
            eventName,
            screenName,
            viewModel.preferences.getUserId().toString(),
            viewModel.preferences.getChildId().toString(),
            "",
            ""
        )
    }
}
