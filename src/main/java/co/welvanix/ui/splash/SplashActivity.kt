/*
 * Runs app startup: on each resume it waits one second, asks SplashViewModel for the backend
 * version record, and reacts to the LiveData result. A successful result sets up Places with the
 * API key in that record and then does one of three things: shows an update dialog, routes on at
 * once when countries are already stored, or fetches countries and routes once they arrive.
 * Routing reads the view model's stored session state in a fixed priority order, starts one
 * destination activity and finishes the splash. When the login screen is chosen while a selected
 * child is still stored, it also asks the backend to reset child mode and clears the local
 * child-mode state on success.
 */
package co.welvanix.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetCountries
import co.welvanix.backend.responseModels.ResponseGetVersionData
import co.welvanix.backend.responseModels.ResponseResetChildMode
import co.welvanix.base.BaseActivity
import co.welvanix.repository.CountryDao
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.home.MainActivity
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.onBoarding.OnBoardingActivity
import co.welvanix.ui.userSelection.UserSelectionActivity
import co.welvanix.utils.Utils
import com.google.android.libraries.places.api.Places
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Splash screen responsible for:
 * - Checking app version against backend (force update flow)
 * - Optional Places SDK initialization
 * - Resetting child mode if applicable
 * - Routing to onboarding / login / user selection / home / child home based on stored state
 */
class SplashActivity : BaseActivity() {

    /* ------------------------- ViewModel & Dao ------------------------- */

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first use without locking. Every access here happens on the main thread,
        // through lifecycle callbacks, the main-looper Handler and LiveData observers.
        getViewModel<SplashViewModel>()
    }

    /**
     * The Dao is only used for count(), to tell whether countries are already stored. Routing
     * state comes from the view model's preferences instead.
     */
    private val preferences: CountryDao by lazy(LazyThreadSafetyMode.NONE) {
        get<CountryDao>()
    }

    /* ------------------------- Startup Hooks ------------------------- */

    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * The non-null assertion throws if the base class passes no binding.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id that receives the view model
        binding!!.setVariable(7, viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Request the current version after a one second delay.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.fetchCurrentVersion()
            // The view model is fetched before observing, which is harmless because the observer
            // only reacts to the holder's value. On a later resume the same observer and owner are
            // registered again, which LiveData ignores, so results are not delivered twice.
            viewModel.currentVersionLiveData.observe(this, checkVersionObserver)
        }, 1000)
    }

    override fun onPause() {
        super.onPause()
        // Both ids are sent as strings; duration and from are always empty here.
        AnalyticsTracker.shared.trackPageTime(
            context = this,
            pageId = "Splash",
            parentID = viewModel.preferences.getParentId().toString(),
            childID = viewModel.preferences.getChildId().toString(),
            duration = "",
            from = ""
        )
    }

    /* ------------------------- LiveData Observers ------------------------- */

    private val checkVersionObserver: Observer<ApiResponse<DataEnvelope<ResponseGetVersionData>>> by lazy {
        // The observers are lazy and kept as fields so the same instance is passed to observe and
        // removeObserver, which must match for removal to work.
        Observer { response ->
            handleVersionResult(response)
        }
    }

    private val countriesObserver: Observer<ApiResponse<DataEnvelope<ResponseGetCountries>>> by lazy {
        Observer { response ->
            handleCountriesResult(response)
        }
    }

    /**
     * This observer is registered with observeForever, so it stays attached until
     * handleResetChildModeResult removes it.
     */
    private val resetChildModeObserver: Observer<ApiResponse<DataEnvelope<ResponseResetChildMode>>> by lazy {
        Observer { response ->
            handleResetChildModeResult(response)
        }
    }

    private fun handleVersionResult(response: ApiResponse<DataEnvelope<ResponseGetVersionData>>) {
        when (response.status) {
            // Branches run in order. First comes an update dialog when errorCode is 0 and
            // androidVersionCode is present and above 565000. For example, 566000 shows the
            // dialog, and it is forced when forceUpdateEnabled is 1. For 565000 or null, routing
            // follows if count() is a nonzero number; otherwise countries are fetched first.
            ApiResponse.Status.SUCCESS -> {
                // LOADING reaches the empty else branch.
                // Places may be initialized only once per process, and the activity can resume
                // many times.
                if (!Places.isInitialized()) { // Initialize places
                    // Any missing level of the version payload, or a null key, throws here before
                    // the update check runs.
                    Places.initialize(
                        applicationContext,
                        response.data!!.data!!.forceUpdate!!.androidGoogleApiKey!!
                    )
                }

                // Compare the backend's Android version code with 565000
                if ((response.data!!.errorCode == 0) &&
                    (response.data!!.data!!.forceUpdate!!.androidVersionCode != null) &&
                    (response.data!!.data!!.forceUpdate!!.androidVersionCode!! > 565000)
                ) {
                    // Force / optional update dialog
                    showUpdateDialog(response.data!!.data!!.forceUpdate!!.forceUpdateEnabled == 1)
                } else if ((preferences.count() != null) && (preferences.count() != 0L)) {
                    // Countries already stored → go next
                    navigateToNextScreen()
                } else {
                    // No countries stored: fetch countries list
                    viewModel.fetchCountries()
                    // Routing then waits for countriesObserver. Only a SUCCESS status moves on.
                    viewModel.countriesLiveData.observe(this, countriesObserver)
                }
            }
            // An error skips both Places setup and the update check.
            ApiResponse.Status.ERROR -> {
                // Proceed to the next screen on error
                navigateToNextScreen()
            }
            else -> {
            }
        }
    }

    /**
     * Only SUCCESS routes away, and routing finishes the activity. ERROR just hides loading,
     * leaving the splash on screen until the next resume retries the version request.
     */
    private fun handleCountriesResult(response: ApiResponse<DataEnvelope<ResponseGetCountries>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                navigateToNextScreen()
                viewModel.setLoading(false)
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
            }
        }
    }

    /**
     * LOADING leaves the observer attached; both terminal statuses detach it.
     */
    private fun handleResetChildModeResult(response: ApiResponse<DataEnvelope<ResponseResetChildMode>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                // These clear the same selected child id that navigateToNextScreen checks, so a
                // later launch does not request the reset again.
                viewModel.preferences.saveChildModeStatus(0)
                viewModel.preferences.setSelectedChildId("")
                viewModel.resetChildModeLiveData.removeObserver(resetChildModeObserver)
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                viewModel.resetChildModeLiveData.removeObserver(resetChildModeObserver)
            }
        }
    }

    /**
     * Both dialogs are not cancelable. The forced one offers only the store button, and when the
     * user returns, onResume requests the version again and shows the dialog again.
     */
    private fun showUpdateDialog(forceUpdate: Boolean) {
        if (forceUpdate) {
            MaterialAlertDialogBuilder(
                this,
                R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
            )
                .setTitle(resources.getString(R.string.dialog_new_update_available))
                .setMessage(resources.getString(R.string.dialog_new_update))
                .setCancelable(false)
                .setPositiveButton(resources.getString(R.string.dialog_title_app_update)) { dialog, which ->
                    dialog.dismiss()
                    // The market scheme opens the store listing for this app's own package name.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                }
                .show()
        } else {
            MaterialAlertDialogBuilder(
                this,
                R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
            )
                .setTitle(resources.getString(R.string.dialog_title_app_update))
                .setMessage(resources.getString(R.string.dialog_new_update_available))
                .setCancelable(false)
                .setNegativeButton(resources.getString(R.string.btn_maybe_later)) { dialog, which ->
                    dialog.dismiss()
                    // Choosing later always fetches countries, even when some are already stored,
                    // and routing happens once that fetch succeeds.
                    viewModel.fetchCountries()
                    viewModel.countriesLiveData.observe(this, countriesObserver)
                }
                .setPositiveButton(resources.getString(R.string.dialog_title_app_update)) { dialog, which ->
                    dialog.dismiss()
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                }
                .show()
        }
    }

    /* ------------------------- Child Mode Reset ------------------------- */

    fun fetchChildProfile() {
        // Without a network the reset is skipped and the stored child state stays as it is.
        if (Utils.DurationFormatter.isNetworkAvailable(this)) {
            viewModel.resetChildMode(
                PostGetChildProfile(
                    accessToken = viewModel.preferences.getAccountId(),
                    parentId = viewModel.preferences.getParentId().toString(),
                    childID = viewModel.preferences.getProfileId().toString()
                )
            )
            // observeForever is used because navigateToNextScreen finishes this activity right
            // after calling here, and a lifecycle-bound observer would stop receiving once the
            // activity is destroyed.
            viewModel.resetChildModeLiveData.observeForever(resetChildModeObserver)
        }
    }

    /**
     * Priority goes active child mode, then account id, then onboarding done with a parent id,
     * then onboarding done alone, then onboarding. For example, an empty child mode, an empty
     * account, onboarding done and parent id 0 leads to LoginActivity.
     */
    private fun navigateToNextScreen() {
        when {
            // The trim drops leading and trailing characters up to the space, so a value of only
            // spaces counts as empty.
            viewModel.preferences.getActiveChildMode().trim { it <= ' ' } != "" -> {
                startActivity(
                    Intent(this, ChildHomeActivity::class.java)
                        .putExtra("child_id", viewModel.preferences.getChildId())
                        .putExtra("type", "ChildTour")
                )
            }
            viewModel.preferences.getAccountId().trim { it <= ' ' } != "" -> {
                startActivity(Intent(this, MainActivity::class.java).putExtra("from", "splash"))
            }
            // A parent id of 0 means no parent is stored, which falls through to login.
            viewModel.preferences.isOnBoardingCompleted() && viewModel.preferences.getParentId() != 0 -> {
                startActivity(Intent(this, UserSelectionActivity::class.java))
            }
            viewModel.preferences.isOnBoardingCompleted() -> {
                startActivity(Intent(this, LoginActivity::class.java))
                // A leftover selected child triggers the child-mode reset alongside the login
                // screen.
                if (viewModel.preferences.getSelectedChildId() != "") {
                    fetchChildProfile()
                }
            }
            else -> {
                startActivity(Intent(this, OnBoardingActivity::class.java))
            }
        }
        // Every branch finishes the splash, so back navigation does not return to it.
        finish()
    }
}
