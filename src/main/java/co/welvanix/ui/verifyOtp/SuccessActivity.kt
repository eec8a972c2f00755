/*
 * Logs in with the email and password carried by the launching Intent as soon as the layout is
 * bound, then reports the outcome. setDataBinding calls attemptLogin, which starts authentication
 * on the view model and observes its login result. loginObserver switches the loading flag and, on
 * errorCode 0, saves the parent ID, email and a first-launch flag to preferences. One second later
 * it opens UserSelectionActivity and clears the task; other outcomes show a toast.
 */
package co.welvanix.ui.verifyOtp

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.responseModels.ResponseDoAuthentication
import co.welvanix.base.BaseActivity
import co.welvanix.ui.userSelection.UserSelectionActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessActivity : BaseActivity() {

    private val viewModel: VerifyOTPViewModel by viewModel()

    private val loginObserver = Observer<ApiResponse<DataEnvelope<ResponseDoAuthentication>>> { resource ->
        when (resource.status) {
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                // Only errorCode 0 counts as success; any other code shows the server's message
                // and stays on this screen.
                if (resource.data?.errorCode == 0) {

                    viewModel.preferences.parentNewId = resource.data!!.data!!.profile!!.parentID
                    viewModel.preferences.emailNew = intent.getStringExtra("email")!!
                    viewModel.preferences.isNewFirstLaunch = true

                    // Analytics errors, including a null profile, are swallowed so they cannot
                    // stop navigation.
                    try {
                        val org = resource.data!!.data!!.profile
                        AnalyticsTracker.trackPageTime(
                            context = this,
                            pageId = "Login Success",
                            parentID = org!!.parentID.toString(),
                            childID = "",
                            duration = "",
                            from = ""
                        )
                    } catch (e: Exception) {
                    }
                    // Give the success screen a moment before moving on
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent(this@SuccessActivity, UserSelectionActivity::class.java)
                        startActivity(intent)
                        // finishAffinity closes this and every activity below it in the task, so
                        // Back cannot return to the login flow.
                        finishAffinity()
                    }, 1000)
                } else {
                    Utils.showToast(Toast(this), resource.data!!.message, this)
                }
            }
            ApiResponse.Status.LOADING -> viewModel.setLoading(true)
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
            else -> {
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_success

    override fun setDataBinding(binding: ViewDataBinding?) {
        // The binding itself is unused; binding only serves as the trigger that starts login.
        attemptLogin()
    }


    fun attemptLogin() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            // With no network, no request is sent and no observer is attached, so nothing further
            // happens on this screen.
            return
        }
        val model = PostDoAuthentication(intent.getStringExtra("email"), intent.getStringExtra("password"))
        viewModel.authenticate(model)
        viewModel.getLoginResult().observe(this, loginObserver)
    }


}
