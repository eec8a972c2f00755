/*
 * Lets the user set a new password in one of two modes. If the launching intent carries a "token"
 * extra, it resets the password with that token and hides the current-password field. Otherwise it
 * changes the password using the stored session token, the user id and the current password.
 * Pressing done on the confirmation field asks the view model to validate the trimmed inputs. The
 * form-state observer then shows the first error or, once the form is valid, submits the request
 * and observes its result. The view model's enabled flag gates submission: it is cleared before
 * each request and set again on a response, on a network failure and on resume.
 */
package co.welvanix.ui.changePassword

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostChangePassword
import co.welvanix.backend.postModels.PostVerifyTokenAndResetPassword
import co.welvanix.base.BaseActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the ChangePasswordView callbacks. showLoading starts validation and hideLoading
 * closes the screen. navigateToLogin, navigateBack and showFormErrors toggle plain-text display of
 * the new, current and confirmation fields respectively.
 */
class ChangePasswordActivity : BaseActivity(), ChangePasswordView {

    private val changePasswordViewModel: ChangePasswordViewModel by viewModel()
    private val textView: TextView by lazy { findViewById(ResourceIds.errorText) }
    private val loadingButton: TextView by lazy { findViewById(ResourceIds.submitButton) }
    private val currentPasswordField: EditText by lazy { findViewById(ResourceIds.currentPasswordInput) }
    private val newPasswordField: EditText by lazy { findViewById(ResourceIds.newPasswordInput) }
    private val confirmPasswordField: EditText by lazy { findViewById(ResourceIds.confirmPasswordInput) }
    /**
     * Each flag is true while its field shows plain text. All three start false, which matches the
     * masked input the fields start with.
     */
    private var passwordCurrentVisible: Boolean = false
    private var passwordNewVisible: Boolean = false
    private var passwordConfirmVisible: Boolean = false
    /**
     * Stays empty unless the intent supplies a "token" extra. Only a non-empty value selects the
     * reset path in showLoading and submitChangePassword.
     */
    private var token3 = ""
    override fun getLayoutId(): Int = R.layout.activity_reset

    /**
     * Millisecond timestamps taken in onResume and onPause. Together they measure time on screen
     * for the analytics call.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0

    /**
     * One lazily created observer instance, so a repeated observe call with this owner on the same
     * LiveData registers it only once.
     */
    private val changePasswordObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { handleResponse(it) }
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.run {
            // layout variable 7 holds the view model
            setVariable(7, changePasswordViewModel)
            changePasswordViewModel.setNavigator(this@ChangePasswordActivity)
            // With a token, the current-password field is hidden because the reset request does
            // not send it.
            if (intent.hasExtra("token")) {
                token3 = intent.getStringExtra("token")!!
                findViewById<EditText>(ResourceIds.currentPasswordInput).visibility = View.GONE
            } else {
                findViewById<EditText>(ResourceIds.currentPasswordInput).visibility = View.VISIBLE
            }

            // Returning true consumes the done action after starting validation. Other actions
            // return false so the default editor handling still runs.
            confirmPasswordField.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        showLoading()
                        true
                    }
                    else -> false
                }
            }

            // Tapping the error text dismisses it until the next form-state emission shows an
            // error again.
            textView.setOnClickListener { textView.visibility = View.GONE }

            changePasswordViewModel.getFormState().observe(this@ChangePasswordActivity, Observer {
                val formState =
                    it ?: return@Observer

                loadingButton.isEnabled = formState.isDataValid

                // Emissions are ignored while enabled is false, i.e. while a request is in flight.
                // This stops a repeated valid state from submitting twice.
                if (changePasswordViewModel.enabled!!.get()) {
                    // Only one message is shown, checked in a fixed priority. For example, if both
                    // the new and confirmation passwords are invalid, only the new-password error
                    // appears.
                    when {
                        formState.currentPassword != null -> {
                            textView.visibility = View.VISIBLE
                            textView.text = getString(formState.currentPassword)
                        }
                        formState.newPassword != null -> {
                            textView.visibility = View.VISIBLE
                            textView.text = getString(formState.newPassword)
                        }
                        formState.confirmPassword != null -> {
                            textView.visibility = View.VISIBLE
                            textView.text = getString(formState.confirmPassword)
                        }
                        else -> {
                            textView.visibility = View.GONE
                            // Clearing enabled before submitting blocks further submissions until
                            // handleResponse, the no-network branch or onResume sets it back.
                            changePasswordViewModel.setEnabled(false)
                            submitChangePassword()
                        }
                    }
                }
            })
        }
    }

    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        // Reports time on this screen for the stored user id, built from the pause and resume
        // timestamps.
        AnalyticsTracker.shared.trackPageTime(
            this,
            "change password",
            changePasswordViewModel.preferences.userId.toString(),
            "",
            Utils.DurationFormatter.calculateDuration(pauseTime, resumeTime),
            ""
        )
        super.onPause()
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        // Re-enabling here lets the form-state observer act again after the activity returns to
        // the foreground.
        changePasswordViewModel.setEnabled(true)
        super.onResume()
        Utils.DurationFormatter.logScreenView(this, "forgot")
    }

    /**
     * The status drives the view model's loading and enabled flags. LOADING only sets loading,
     * while SUCCESS and ERROR both clear it and allow another submission.
     */
    private fun handleResponse(result: ApiResponse<BaseResponse>) {
        when (result.status) {
            ApiResponse.Status.LOADING -> {
                changePasswordViewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                changePasswordViewModel.setEnabled(true)
                changePasswordViewModel.setLoading(false)
                when {
                    // An errorCode of 0 means success: the success screen opens and this activity
                    // finishes so back does not return to the form. Any other code shows the
                    // server's message and keeps the form open for another attempt.
                    result.data?.errorCode == 0 -> {
                        startActivity(
                            Intent(
                                applicationContext,
                                ChangePasswordSuccessActivity::class.java
                            )
                        )
                        finish()
                    }
                    else -> {
                        Utils.DurationFormatter.showToast(
                            Toast(this@ChangePasswordActivity),
                            result.data!!.message,
                            this@ChangePasswordActivity
                        )
                    }
                }
            }
            // Transport-level failures show a generic error message instead of a server message.
            ApiResponse.Status.ERROR -> {
                changePasswordViewModel.setEnabled(true)
                changePasswordViewModel.setLoading(false)
                Utils.DurationFormatter.showToast(
                    Toast(this@ChangePasswordActivity),
                    getString(R.string.dialog_error),
                    this@ChangePasswordActivity
                )
            }
        }

    }

    override fun showLoading() {
        // Both checks must hold to take the reset path. A missing or empty token falls through to
        // the change path with the current-password field.
        if (intent.hasExtra("token") && token3.isNotEmpty()) {
            // the current-password field is hidden here, so the confirmation stands in for it
            changePasswordViewModel.validateForm(
                findViewById<EditText>(ResourceIds.confirmPasswordInput).text.toString().trim { it <= ' ' },
                findViewById<EditText>(ResourceIds.newPasswordInput).text.toString().trim { it <= ' ' },
                findViewById<EditText>(ResourceIds.confirmPasswordInput).text.toString().trim { it <= ' ' }
            )
        } else {
            changePasswordViewModel.validateForm(
                currentPasswordField.text.toString().trim { it <= ' ' },
                newPasswordField.text.toString().trim { it <= ' ' },
                confirmPasswordField.text.toString().trim { it <= ' ' }
            )
        }
    }

    private fun submitChangePassword() {
        when {
            // With no connection, enabled is set back to true because the form-state observer
            // cleared it just before calling this method.
            !Utils.DurationFormatter.isNetworkConnected(this) -> {
                changePasswordViewModel.setEnabled(true)
                Utils.DurationFormatter.showToast(
                    Toast(this@ChangePasswordActivity),
                    getString(R.string.dialog_network_unavailable),
                    this
                )
            }
            else -> {
                when {
                    intent.hasExtra("token") && token3.isNotEmpty() -> {
                        // The reset body is built from the token, then the confirmation text, then
                        // the new-password text.
                        changePasswordViewModel.submitPasswordReset(
                            PostVerifyTokenAndResetPassword(
                                token3,
                                findViewById<EditText>(ResourceIds.confirmPasswordInput).text.toString().trim { it <= ' ' },
                                findViewById<EditText>(ResourceIds.newPasswordInput).text.toString().trim { it <= ' ' }
                            )
                        )
                    }
                    else -> {
                        // The change body is built from the stored session token and user id,
                        // followed by the current and new passwords.
                        changePasswordViewModel.submitPasswordChange(
                            PostChangePassword(
                                changePasswordViewModel.preferences.token,
                                changePasswordViewModel.preferences.userId.toString(),
                                findViewById<EditText>(ResourceIds.currentPasswordInput).text.toString().trim { it <= ' ' },
                                findViewById<EditText>(ResourceIds.newPasswordInput).text.toString().trim { it <= ' ' }
                            )
                        )
                    }
                }
                // Observation starts only after a request has been issued. This call runs on every
                // submission, relying on the single observer instance.
                changePasswordViewModel.getResetPasswordResult().observe(
                    this,
                    changePasswordObserver
                )
            }
        }
    }

    override fun navigateToLogin() {
        when {
            // Visible becomes masked: the password transformation and the ic_invisible icon are
            // restored. Masked becomes visible: the transformation is removed so the text shows
            // plainly.
            passwordNewVisible -> {
                findViewById<ImageView>(ResourceIds.newPasswordToggle).setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ChangePasswordActivity,
                        R.drawable.ic_invisible
                    )
                )
                newPasswordField.transformationMethod = PasswordTransformationMethod()
                passwordNewVisible = false
            }
            else -> {
                // drawable shown while the password is visible
                findViewById<ImageView>(ResourceIds.newPasswordToggle).setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ChangePasswordActivity,
                        2131231340
                    )
                )
                newPasswordField.transformationMethod = null
                passwordNewVisible = true
            }
        }
    }

    override fun navigateBack() {
        when {
            passwordCurrentVisible -> {
                findViewById<ImageView>(ResourceIds.currentPasswordToggle).setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ChangePasswordActivity,
                        R.drawable.ic_invisible
                    )
                )
                currentPasswordField.transformationMethod = PasswordTransformationMethod()
                passwordCurrentVisible = false
            }
            else -> {
                // drawable shown while the password is visible
                findViewById<ImageView>(ResourceIds.currentPasswordToggle).setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ChangePasswordActivity,
                        2131231340
                    )
                )
                currentPasswordField.transformationMethod = null
                passwordCurrentVisible = true
            }
        }
    }

    /**
     * Closes the screen without any result.
     */
    override fun hideLoading() {
        finish()
    }

    /**
     * Same toggle as the new-password field, applied to the confirmation field and its icon.
     */
    override fun showFormErrors() {
        when {
            passwordConfirmVisible -> {
                findViewById<ImageView>(ResourceIds.confirmPasswordToggle).setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ChangePasswordActivity,
                        R.drawable.ic_invisible
                    )
                )
                confirmPasswordField.transformationMethod = PasswordTransformationMethod()
                passwordConfirmVisible = false
            }
            else -> {
                // drawable shown while the password is visible
                findViewById<ImageView>(ResourceIds.confirmPasswordToggle).setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ChangePasswordActivity,
                        2131231340
                    )
                )
                confirmPasswordField.transformationMethod = null
                passwordConfirmVisible = true
            }
        }
    }
}
