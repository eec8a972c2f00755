/*
 * Runs the one-time-code screen for two flows: account verification, and password reset when the
 * launching intent carries a "from" extra. The pin view copies each change into otp, and the view
 * model calls back through the navigator methods to start requests. Lazily created observers
 * handle the LiveData results by setting the view model's loading and enabled flags, showing
 * errors or opening the next screen. In the verification flow, a successful verify triggers
 * requestOtp, and its success stores the account id and email and opens SuccessActivity. One
 * shared Runnable re-enables the resend link 60 seconds after each send or verify, and time on the
 * page is reported on pause.
 */
package co.welvanix.ui.verifyOtp

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.R
import co.welvanix.AnalyticsTracker
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostOTP
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.base.BaseActivity
import co.welvanix.ui.changePassword.ChangePasswordActivity
import co.welvanix.utils.Utils
import co.welvanix.viewPager.PinView
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import kotlinx.android.synthetic.main.activity_verify_otp_registration.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyOTPActivity : BaseActivity(),
    VerifyOTPNavigator {
    private val viewModel: VerifyOTPViewModel by viewModel()
    /**
     * Latest pin value from the pin view listener. It stays empty until the user types, and
     * navigateToNext rejects anything shorter than 4 characters.
     */
    private var otp: String = ""
    /**
     * Kept as one instance so that removeCallbacks can cancel a pending re-enable before a new one
     * is posted. A fresh lambda each time would leave older timers able to re-enable the link
     * early.
     */
    private val enableResend = Runnable { tvResend.isEnabled = true }
    /**
     * Lazy so that every observe call passes the same observer instance. LiveData accepts the same
     * observer again under the same owner, so repeated submits do not stack extra handlers.
     */
    private val updateVerifyStatusObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    viewModel.loading = false
                    if (response.data?.errorCode == 0) {
                        // The "aid" extra must be present and numeric here, because both the !!
                        // and toInt throw otherwise.
                        viewModel.preferences.parentNewId = intent.getStringExtra("aid")!!.toInt()
                        // If the "emailId" extra is missing, Kotlin's toString on null stores the
                        // text "null".
                        viewModel.preferences.setEmailNew(
                            intent.getStringExtra(
                                "emailId"
                            ).toString().trim()
                        )
                        startActivity(
                            Intent(this, SuccessActivity::class.java)
                                .putExtra(
                                    "password",
                                    intent.getStringExtra("password")
                                ).putExtra(
                                    "email",
                                    intent.getStringExtra("emailId")
                                )

                        )
                    } else {
                        // This branch runs when errorCode is not 0 or when data is null; in the
                        // null case the !! throws before any toast appears.
                        Utils.showToast(Toast(this), response.data!!.message, this)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.showToast(Toast(this), this.getString(R.string.dialog_error), this)
                }
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }
            }
        }
    }

    /**
     * Despite its name, this sends the update-verify-status request with the account id and the
     * entered code. It is called only after verifyObserver sees a successful verify.
     */
    private fun requestOtp() {
        if (Utils.isNetworkAvailable(this)) {
            viewModel.updateVerifyStatus(
                PostOTP(
                    intent.getStringExtra(
                        "aid"
                    ).toString(),
                    otp
                )
            )
            viewModel.getUpdateVerifyStatusResult().observe(
                this,
                updateVerifyStatusObserver
            )
        } else {
            Utils.showToast(
                Toast(this),
                this.getString(R.string.dialog_network_unavailable),
                this
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_otp_registration
    }

    /**
     * Draws the masked email in black without an underline. onClick is empty, so the span changes
     * only how the text looks.
     */
    class NoUnderlineClickableSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = Color.BLACK
        }

        override fun onClick(widget: View) {
        }
    }

    /**
     * A non-zero errorCode on resend shows nothing; only success with code 0 shows a toast.
     */
    private val reSendOTPObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    viewModel.loading = false
                    if (response.data?.errorCode == 0) {
                        Utils.showSuccessToast(Toast(this), response.data!!.message, this)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.showToast(Toast(this), this.getString(R.string.dialog_error), this)
                }
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }
            }
        }
    }
    private val verifyObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    // Restores the enabled flag that navigateToNext cleared when it sent the
                    // request, so the user can submit again.
                    viewModel.setEnabled(true)
                    viewModel.loading = false
                    if (response.data?.errorCode == 0) {
                        requestOtp()
                    } else {
                        tvError.text = response.data!!.message
                        tvError.visibility = View.VISIBLE
                    }
                }
                ApiResponse.Status.ERROR -> {
                    viewModel.setEnabled(true)
                    viewModel.loading = false
                    Utils.showToast(Toast(this), this.getString(R.string.dialog_error), this)
                }
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }
            }
        }
    }
    /**
     * Password-reset result. Success requires both data and its nested data to be non-null in
     * order to read the token for ChangePasswordActivity.
     */
    private val verifyForForgetPasswordObserver by lazy {
        Observer<ApiResponse<DataEnvelope<AccessToken>>> { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    viewModel.setEnabled(true)
                    viewModel.loading = false
                    if (response.data?.errorCode == 0) {
                        startActivity(
                            Intent(this, ChangePasswordActivity::class.java).putExtra(
                                "token",
                                response.data!!.data!!.token
                            )
                        )
                        // Finishing removes this screen, so going back from ChangePasswordActivity
                        // does not return to it.
                        finish()
                    } else {
                        tvError.text = response.data!!.message
                        tvError.visibility = View.VISIBLE
                    }

                }
                ApiResponse.Status.ERROR -> {
                    viewModel.setEnabled(true)
                    viewModel.loading = false
                    Utils.showToast(Toast(this), this.getString(R.string.dialog_error), this)
                }
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }
            }
        }
    }

    /**
     * Called through the navigator when the user asks for a new code. It hides the error, clears
     * every pin box, locks the resend link for 60 seconds and requests a new code.
     */
    override fun showResendMessage() {

        tvError.visibility = View.GONE
        // If a child is not an EditText, the cast throws and the loop stops at that child. The
        // exception is caught and printed, so boxes after it keep their text.
        try {
            for (i in 0 until pinView.childCount) {
                val tempText: EditText = pinView.getChildAt(i) as EditText
                tempText.setText("")

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (Utils.isNetworkAvailable(this)) {

            tvResend.isEnabled = false
            // Removing before posting leaves only one pending re-enable, even after repeated taps.
            tvResend.removeCallbacks(enableResend)
            tvResend.postDelayed(enableResend, 60000)
            viewModel.resendOtp(PostOTP(intent.getStringExtra("aid").toString()))
            viewModel.getReSendResult().observe(this, reSendOTPObserver)
        } else {
            Utils.showToast(Toast(this), this.getString(R.string.dialog_network_unavailable), this)
        }

    }

    /**
     * Wiring order matters here: the view model is bound and made the navigator before any of its
     * callbacks can reach this activity.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id of the view model
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this
        pinView.setPinViewEventListener(object : PinView.PinViewEventListener {
            override fun onPinChanged(pinView: PinView?, fromUser: Boolean) {

                // Every change replaces otp, whether or not the user made it.
                otp = pinView!!.value
            }
        })
        if (intent.hasExtra("from"))
            tvHeader.text = getString(R.string.txt_reset_password)
        else
            tvHeader.text = getString(R.string.title_verify_account)
        // The link starts locked so the first resend is only possible 60 seconds after the screen
        // opens.
        tvResend.isEnabled = false
        tvResend.postDelayed(enableResend, 60000)

        //tvverify email msg
        val email = intent.getStringExtra("emailId")
        val at = email!!.indexOf("@")
        val emailNew = email.replaceRange((at - 3).coerceAtLeast(0), at, "***")
        val spannable = SpannableString(
            getString(R.string.title_verify_account_description) +
                    getString(R.string.space) + emailNew.toString()
        )
        val clickableSpan = NoUnderlineClickableSpan()
        // The span starts at the description length + 1, skipping the description and the
        // separator, so it relies on the space string being one character. It runs to the end,
        // covering only the masked email.
        spannable.setSpan(
            CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    assets,
                    /* fontPath = */ "fonts/HelveticaNeueMedium.ttf"
                )
            ),
            /* start = */
            getString(R.string.title_verify_account_description).length + 1,
            /* end = */
            spannable.length,
            /* flags = */
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The same range is made clickable so that LinkMovementMethod treats the email as a link,
        // which the black link colour keeps looking like plain text.
        spannable.setSpan(
            clickableSpan,
            getString(R.string.title_verify_account_description).length + 1,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvVerifyDesc.setLinkTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black))
        tvVerifyDesc.text = spannable
        tvVerifyDesc.movementMethod = LinkMovementMethod.getInstance()
        // Transparent highlight hides the press flash when the email is tapped.
        tvVerifyDesc.highlightColor = Color.TRANSPARENT
    }

    /**
     * Any error reported through the navigator simply closes the screen.
     */
    override fun showError() {
        finish()
    }

    /**
     * Called through the navigator when the user submits. A code under 4 characters shows the
     * inline error and sends nothing.
     */
    override fun navigateToNext() {

        if (otp.length < 4) {
            tvError.visibility = View.VISIBLE
            tvError.text = this.getString(R.string.text_otp_error)
        } else {
            tvError.visibility = View.GONE
            if (Utils.isNetworkAvailable(this)) {
                // The enabled flag guards against double submits: it is cleared right after a
                // request is sent and set again only when that request succeeds or fails.
                if (viewModel.enabled!!.get()) {
                    tvResend.isEnabled = false
                    tvResend.removeCallbacks(enableResend)
                    tvResend.postDelayed(enableResend, 60000)

                    // The "from" extra chooses the password-reset endpoint; without it the code
                    // goes to the account-verification endpoint.
                    if (intent.hasExtra("from")) {
                        viewModel.verifyForForgetPassword(
                            PostOTP(
                                intent.getStringExtra(
                                    "aid"
                                ).toString(), otp
                            )
                        )
                        viewModel.getVerifyForForgetPasswordResult().observe(
                            this,
                            verifyForForgetPasswordObserver
                        )
                    } else {
                        viewModel.verifyOtp(
                            PostOTP(
                                intent.getStringExtra(
                                    "aid"
                                ).toString(), otp
                            )
                        )
                        viewModel.getVerifyResult().observe(this, verifyObserver)
                    }
                    viewModel.setEnabled(false)
                }
            } else {
                Utils.showToast(Toast(this), this.getString(R.string.dialog_network_unavailable), this)
            }

        }
    }

    //send page screen time for analytics
    private var pauseTime: Long = 0
    /**
     * Set in onResume, which runs before any onPause, so the duration passed to calculateDuration
     * always has a resume time from the current visit.
     */
    private var resumeTime: Long = 0

    /**
     * Records the pause time first so the duration covers the span from the last resume up to this
     * pause. The page time is tagged with the stored parent id.
     */
    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            this,
            "Verify OTP",
            viewModel.preferences.parentNewId.toString(),
            "",
            Utils.calculateDuration(pauseTime, resumeTime),
            ""
        )
        super.onPause()
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }
}
