/*
 * Lets the parent grant the five things child mode checks for and, once all are in place, switches
 * the session to the child on the server. In setDataBinding each row icon opens its system grant
 * screen. onResume reads all five states again, so an icon becomes a tick after the parent returns
 * from a settings screen. onStartModeReady checks the same five conditions and the network, sends
 * the request and observes the view model's result. On success the observer saves the child's new
 * token to the stored profile and the preferences, then opens the child tour.
 */
package co.welvanix.ui.startChildMode

import android.Manifest
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.responseModels.AccessToken
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ChildProfileDao
import co.welvanix.services.MyAdmin
import co.welvanix.services.UninstallService
import co.welvanix.services.BootCompletedIntentReceiver
import co.welvanix.ui.childTour.ChildTourActivity
import co.welvanix.utils.Utils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The parent grants what child mode needs: camera, drawing over apps, usage access, device
 * administrator (MyAdmin) and the accessibility service (UninstallService). Each row opens its
 * grant; the title continues once all are granted, enters child mode on the server and opens the
 * child tour, which leads to the child home.
 */
class PermissionActivityNew : BaseActivity(), StartChildModeNavigator {

    private val viewModel: StartChildModeViewModel by viewModel()
    private val profileRepository: ChildProfileDao by inject()
    /**
     * Holds -1 when the launching intent has no child_id extra; that value goes unchanged into the
     * request and the profile lookup.
     */
    private var childId: Int = 0

    /**
     * The device-admin component sent to the system's add-admin prompt. Utils.isAdminEnabled
     * checks the same class, named by a string.
     */
    private val admin by lazy { ComponentName(this, MyAdmin::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_permission

    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id of the view model; the title calls finishStartMode.
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this
        childId = intent.getIntExtra("child_id", -1)
        findViewById<ImageView>(R.id.iv_camera).setOnClickListener {
            // Request code 1 is not read anywhere else in this class; the camera icon is redrawn
            // from the permission state in onResume.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
        findViewById<ImageView>(R.id.iv_draw_over_app).setOnClickListener {
            // The package: URI opens the overlay page for this app instead of the list of all
            // apps.
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        }
        findViewById<ImageView>(R.id.iv_app_usage).setOnClickListener {
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
        findViewById<ImageView>(R.id.iv_administrator).setOnClickListener {
            // The system shows its prompt to activate this administrator; the parent must accept
            // it there.
            startActivity(
                Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin)
            )
        }
        findViewById<ImageView>(R.id.iv_accessibility).setOnClickListener {
            // Only the general accessibility list opens; the parent has to turn on
            // UninstallService there.
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }
    }

    override fun onResume() {
        // Every grant happens on another screen, so all five states are read again each time this
        // screen returns to the front.
        super.onResume()
        showState(R.id.iv_camera, Utils.hasCameraPermission(this))
        showState(R.id.iv_draw_over_app, Settings.canDrawOverlays(this))
        showState(R.id.iv_app_usage, hasUsageAccess())
        showState(R.id.iv_administrator, Utils.isAdminEnabled(this))
        showState(R.id.iv_accessibility, hasAccessibility())
    }

    private fun showState(id: Int, granted: Boolean) {
        findViewById<ImageView>(id).setImageResource(if (granted) R.drawable.ic_green_tick else R.drawable.checkbox_unselected)
    }

    private fun hasUsageAccess(): Boolean {
        val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        // Usage access is an app op, not a runtime permission, so it is read through
        // AppOpsManager. unsafeCheckOpNoThrow needs API 29 or later.
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    private fun hasAccessibility(): Boolean {
        // The setting is a colon-separated list of "package/class" names, or null when no service
        // is enabled.
        val enabled = Settings.Secure.getString(contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
        // Forms the full name, e.g. "co.welvanix/co.welvanix.services.UninstallService", which is
        // compared case-insensitively against each entry.
        val service = packageName + "/" + UninstallService::class.java.canonicalName
        return enabled.split(':').any { it.equals(service, ignoreCase = true) }
    }

    override fun onStartModeReady() {
        // The ticks can be out of date, so all five conditions are checked again before any
        // request is sent.
        if (!(Utils.hasCameraPermission(this) && Settings.canDrawOverlays(this) && hasUsageAccess() &&
                Utils.isAdminEnabled(this) && hasAccessibility())
        ) {
            Utils.showToast(Toast(this), getString(R.string.text_grant_all_permissions), this)
            return
        }
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }
        viewModel.requestExitParentMode(
            PostExitParentEnterChild(
                accessToken = viewModel.preferences.parentNewToken,
                childID = childId.toString(),
                parentID = viewModel.preferences.parentNewId.toString(),
                deviceType = viewModel.preferences.deviceType,
                deviceID = viewModel.preferences.fcmKeyNew
            )
        )
        // There is a single lazy observer, so LiveData ignores later calls for the same owner and
        // repeated taps do not add duplicate callbacks.
        viewModel.getStartModeResult().observe(this, startModeObserver)
    }

    private val startModeObserver by lazy {
        Observer<ApiResponse<DataEnvelope<AccessToken>>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> viewModel.loading = true
                ApiResponse.Status.SUCCESS -> {
                    viewModel.loading = false
                    val token = response.data?.data?.accessToken
                    val profile = profileRepository.findByChildId(childId)
                    // Fails if the server reports failure, the token is missing or empty, or no
                    // profile is stored for this child. The server message is shown when there is
                    // one.
                    if (response.data?.isSuccess != true || token.isNullOrEmpty() || profile == null) {
                        Utils.showToast(Toast(this), response.data?.message ?: getString(R.string.dialog_error), this)
                    } else {
                        // The child home reads the child's token from its stored profile.
                        profile.childAccessToken = token
                        // The profile is saved before the tour opens because the screens after it
                        // read the token from the stored profile.
                        profileRepository.save(profile)
                        viewModel.preferences.childNewToken = token
                        viewModel.preferences.activeNewChildId = childId
                        // A new receiver instance is created here only to call its scheduling
                        // method.
                        BootCompletedIntentReceiver().scheduleDailyReset(this)
                        startActivity(Intent(this, ChildTourActivity::class.java).putExtra("child_id", childId))
                        // RESULT_OK tells the launching screen that child mode has started.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.showToast(Toast(this), response.error?.message ?: getString(R.string.dialog_error), this)
                }
            }
        }
    }
}
