/*
 * Runs the child-mode home screen: it keeps a timer service bound or started, swaps between the
 * child-mode and shopping fragments, and sends requests to the backend through the view model.
 * Each request method posts a body built from `childProfile`'s access token, the stored parent id
 * and `childId`, then observes the view model's LiveData with a lazily created observer that
 * routes to a matching handle method. Leaving child mode is a chain: a correct parent password
 * leads to a screen-time upload, then to a switch-parent-mode request, and its success tears down
 * the service and device admin and opens `LoginActivity`. `reset` does the same teardown locally,
 * without the server. `onStart` must load a profile with a non-empty token before any request
 * runs, because the request methods dereference `childProfile` with `!!`.
 */
package co.welvanix.ui.childHome

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.welvanix.AnalyticsTracker
import co.welvanix.BR
import co.welvanix.ChildProfile
import co.welvanix.MyAidlInterface
import co.welvanix.R
import co.welvanix.TimerApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCheckParentPassword
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostSwitchParentMode
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.backend.postModels.PostUpdateScreenTimeUsage
import co.welvanix.backend.responseModels.ResponseCheckParentPassword
import co.welvanix.backend.responseModels.ResponseChildModeStats
import co.welvanix.backend.responseModels.ResponseResetChildMode
import co.welvanix.base.BaseActivity
import co.welvanix.events.SettingEntry
import co.welvanix.repository.ChildProfileDao
import co.welvanix.services.FaceDetectionReceiver
import co.welvanix.services.MyAdmin
import co.welvanix.services.MyExceptionHandler
import co.welvanix.services.PlanoService
import co.welvanix.services.UninstallService
import co.welvanix.ui.childHome.profileFragment.ChildModeFragment
import co.welvanix.ui.childHome.shoppingFragment.ChildShoppingFragment
import co.welvanix.ui.login.LoginActivity
import co.welvanix.utils.Utils

import com.google.firebase.messaging.FirebaseMessaging

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the page listener for its own view model, so `selectPage` and page changes call back
 * into `onPageSelected`.
 */
class ChildHomeActivity : BaseActivity(), ChildHomePageListener {

    companion object {
        /**
         * Read in `setDataBinding` only together with the crash flag. When both are true, the
         * stored child profile is fetched again on start.
         */
        var isFetchPending: Boolean = false

        /**
         * Gives other classes the live instance. It is set in `setDataBinding` and cleared in
         * `onDestroy`, so it is null before creation and after destruction.
         */
        val activity: ChildHomeActivity?
            get() = instance

        private var instance: ChildHomeActivity? = null
    }

    private val childViewModel: ChildHomeViewModel by viewModel()

    private val profileRepository: ChildProfileDao by inject()

    /**
     * Created once, so each call to `fetchChildProfile` passes the same observer with the same
     * owner. LiveData ignores the repeat, and handlers do not stack up.
     */
    private val resetObserver: Observer<ApiResponse<DataEnvelope<ResponseResetChildMode>>> by lazy {
        Observer { response -> handleResetChildMode(response) }
    }


    /**
     * True only after `onServiceConnected`. It guards every `unbindService` call, because
     * unbinding a connection that is not bound throws.
     */
    private var serviceBound: Boolean = false
    /**
     * Null until the service connects, and again after it disconnects. Calls made on it with `!!`
     * sit inside try blocks, so a missing binder is swallowed.
     */
    private var childServiceBinder: TimerApi? = null
    /**
     * Loaded from the repository in `onStart` and replaced by each profile the service pushes.
     * Other classes can read it, but only this activity writes it.
     */
    var childProfile: ChildProfile? = null
        private set
    /**
     * Arms the double-back exit. It is cleared 2 seconds after the first back press.
     */
    private var exitPending: Boolean = false

    /**
     * Built once in `onStart` and registered with `LocalBroadcastManager` on each resume. It is
     * unregistered in `onDestroy`.
     */
    private var resetReceiver: BroadcastReceiver? = null

    // Set when reset() defers the logout to the next onResume.
    private var logoutPending: Boolean = false
    /**
     * When true, `onStop` restarts the service through `refreshServiceState`. `onResume` sets it
     * back to false.
     */
    private var stopOnStop: Boolean = false
    /**
     * Holds the last page handled by `onPageSelected`, so selecting the same page twice is
     * ignored. `onBackPressed` sets it to -1, so the next selection always redisplays.
     */
    private var currentMode: Int = 0
    /**
     * Taken from the active child id in preferences in `onStart`, or in `setDataBinding` on the
     * crash path. It goes into every request body.
     */
    private var childId: Int = 0
    /**
     * Set to true once child mode is torn down, by `reset` or by a successful parent switch. After
     * that, `refreshServiceState` neither stops nor restarts `PlanoService`.
     */
    private var serviceDisabled: Boolean = false
    /**
     * Starts from the stored FCM key and is replaced asynchronously by the Firebase token, or by
     * "empty" if the token fetch fails.
     */
    private var fcmToken: String = ""

    override fun getLayoutId(): Int = R.layout.activity_child_home_screen

    /**
     * Called while the layout is bound, before `onStart` and `onResume`. It wires the view model,
     * publishes the instance and opens page 1.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(BR.viewModel, childViewModel)
        childViewModel.navigator = this
        instance = this

        // Page 1 is the child-mode page. `selectPage(1)` reaches `onPageSelected(1)`, which shows
        // `ChildModeFragment`, and `onResume` binds the service only while the index is 1.
        childViewModel.selectedIndex.set(1)
        childViewModel.loading = false
        childViewModel.selectPage(1)


        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        fcmToken = childViewModel.preferences.fcmKeyNew
        AnalyticsTracker.trackPageTime(this, "Child Mode", childViewModel.preferences.parentNewId.toString(), childViewModel.preferences.activeNewChildId.toString(), "", "")
        Utils.DurationFormatter.logScreenView(this, "childDashboard")

        // The token arrives later on a callback, so `fcmToken` holds the stored value until then.
        // Both outcomes persist the result to preferences.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                fcmToken = "empty"
                childViewModel.preferences.fcmKeyNew = fcmToken
                return@addOnCompleteListener
            }
            val newToken = task.result
            fcmToken = newToken
            childViewModel.preferences.fcmKeyNew = fcmToken
        }

        // Replaces the process-wide handler for uncaught exceptions on every thread.
        Thread.setDefaultUncaughtExceptionHandler(MyExceptionHandler(this))
        // Recovery path after a crash: it resends the reset-child-mode request for the stored
        // child. On success, `handleResetChildMode` clears the crash flag and continues to the
        // parent switch.
        if (childViewModel.preferences.isAppNewCrashed && isFetchPending) {
            childId = childViewModel.preferences.activeNewChildId
            fetchChildProfile()
        }
    }

    /**
     * The binding starts the timer as soon as it connects. If `registerListener` or `startTimer`
     * throws, the exception is swallowed, and the connection still counts as bound.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            childServiceBinder = TimerApi.Stub.asInterface(service)
            try {
                childServiceBinder?.registerListener(serviceCallback)
                childServiceBinder!!.startTimer("start")
            } catch (_: Exception) {
            }
            serviceBound = true
        }

        // Called when the service process goes away. After that, later binder calls throw inside
        // their try blocks, or do nothing through `?.`.
        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
            childServiceBinder = null
        }
    }

    // Receives the running session timer and the updated profile from PlanoService.
    private val serviceCallback = object : MyAidlInterface.MyAidlInterfaceStub() {
        // Arrives on a binder thread, so the work hops to the main thread before touching state.
        // `counter` must be a decimal integer string, because `toInt` throws otherwise. The pushed
        // profile replaces `childProfile` and is saved at once.
        override fun sendProfile(counter: String, child: ChildProfile) {
            runOnUiThread {
                childViewModel.preferences.sessionNewTimer = counter.toInt()
                childProfile = child
                profileRepository.save(childProfile!!)
            }
        }

        override fun sendPair(state: String, sr: String) { }
    }

    /**
     * Like `resetObserver`, each lazy observer is one instance per activity, so repeated requests
     * reuse it instead of adding observers.
     */
    private val checkPasswordObserver: Observer<ApiResponse<DataEnvelope<ResponseCheckParentPassword>>> by lazy {
        Observer { response -> handleCheckParentPassword(response) }
    }

    private val switchModeObserver: Observer<ApiResponse<BaseResponse>> by lazy {
        Observer { response -> handleSwitchParentMode(response) }
    }

    private val screenTimeObserver: Observer<ApiResponse<BaseResponse>> by lazy {
        Observer { response -> handleScreenTimeUpdate(response) }
    }

    private val childModeStatsObserver: Observer<ApiResponse<DataEnvelope<ResponseChildModeStats>>> by lazy {
        Observer { response -> handleChildModeStatsResponse(response) }
    }

    /**
     * Error code 0 means the password was accepted. That starts the exit chain with the
     * screen-time upload, and in parallel asks the view model to unblock the child's apps. Any
     * other code shows the server's message. The SUCCESS branch assumes `data` is present.
     */
    private fun handleCheckParentPassword(response: ApiResponse<DataEnvelope<ResponseCheckParentPassword>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                childViewModel.loading = true
            }
            ApiResponse.Status.SUCCESS -> {
                childViewModel.loading = false
                if (response.data!!.errorCode == 0) {
                    requestScreenTimeUpdate()
                    childViewModel.unloadChildApps(
                        PostUpdateBlockApp(
                            childProfile!!.childAccessToken!!,
                            childViewModel.preferences.parentNewId.toString(),
                            childId
                        )
                    )
                } else {
                    Utils.DurationFormatter.showToast(
                        Toast(this),
                        response.data.message,
                        this
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                childViewModel.loading = false
                Utils.DurationFormatter.showToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
        }
    }

    /**
     * Only error code 0 moves on, to the parent switch. A non-zero code, or a missing body, ends
     * the call silently with the loader hidden.
     */
    private fun handleResetChildMode(response: ApiResponse<DataEnvelope<ResponseResetChildMode>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                childViewModel.loading = true
            }
            ApiResponse.Status.SUCCESS -> {
                childViewModel.loading = false
                if (response.data?.errorCode == 0) {
                    childViewModel.preferences.isAppNewCrashed = false
                    requestSwitchParentMode()
                }
            }
            ApiResponse.Status.ERROR -> {
                childViewModel.loading = false
                Utils.DurationFormatter.showToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
        }
    }

    /**
     * Works in two steps. The global `accessibility_enabled` flag must be exactly 1, and a missing
     * setting counts as 0. Then the colon-separated list of enabled services must contain
     * `packageName/co.welvanix.services.UninstallService`, compared without case. For package P
     * with setting "other/x.Svc:P/co.welvanix.services.UninstallService", the second entry
     * matches, so the method returns true.
     */
    private fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val targetService = packageName + "/" + UninstallService::class.java.canonicalName
        var accessibilityEnabled = 0
        val appName = "accessibility_enabled"
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                context.applicationContext.contentResolver,
                appName
            )
        } catch (_: Settings.SettingNotFoundException) {
        }
        val colonSplitter = TextUtils.SimpleStringSplitter(':')
        val settingName = "enabled_accessibility_services"
        if (accessibilityEnabled != 1) {
            return false
        }
        val settingValue = Settings.Secure.getString(
            context.applicationContext.contentResolver,
            settingName
        ) ?: return false

        colonSplitter.setString(settingValue)
        while (colonSplitter.hasNext()) {
            val componentName = colonSplitter.next()
            if (componentName.equals(targetService, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Binds with auto-create for the callback link, and also starts the service, as a foreground
     * service on Android O and later, so it keeps running after the activity unbinds. `onResume`
     * calls this on page 1.
     */
    private fun bindChildService() {
        val bindIntent = Intent(this, PlanoService::class.java)
        bindIntent.putExtra("child_id", childId)
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, bindIntent)
        } else {
            startService(bindIntent)
        }
    }

    /**
     * If the service is bound and not disabled, this unregisters the listener, unbinds and stops
     * the service. Unless disabled, or the profile is missing or has no token, it then starts the
     * service again without binding. The restart uses the active child id from preferences, not
     * `childId`.
     */
    private fun refreshServiceState() {
        if (!serviceDisabled && serviceBound) {
            try {
                childServiceBinder?.unregisterListener(serviceCallback)
            } catch (_: Exception) { }
            unbindService(serviceConnection)
            serviceBound = false
            stopService(Intent(this, PlanoService::class.java))
        }
        if (serviceDisabled || childProfile == null || childProfile!!.childAccessToken == "") {
            return
        }
        val stickyIntent = Intent(this, PlanoService::class.java)
        stickyIntent.putExtra("child_id", childViewModel.preferences.activeNewChildId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, stickyIntent)
        } else {
            startService(stickyIntent)
        }
    }

    /**
     * Replaces the host fragment and pushes one back-stack entry under the tag. `onBackPressed`
     * treats a count of exactly 1 as the root screen.
     */
    private fun showFragment(tag: String, fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(R.anim.slideinright, 0, 0, R.anim.slideoutleft)
        ft.replace(R.id.nav_host_child_fragment, fragment, tag)
        ft.addToBackStack(tag)
        ft.commit()
    }

    /**
     * Needs `childProfile` with a non-null token. It is reached from `handleResetChildMode` and
     * `handleScreenTimeUpdate`.
     */
    private fun requestSwitchParentMode() {
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            Utils.DurationFormatter.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        childViewModel.switchParentMode(
            PostSwitchParentMode(
                childProfile!!.childAccessToken!!,
                childViewModel.preferences.parentNewId.toString(),
                childId = childId
            )
        )
        childViewModel.observeSwitchParentMode().observe(this, switchModeObserver)
    }

    /**
     * Runs the final step of leaving child mode. A non-zero error code only shows the message and
     * stays in child mode.
     */
    private fun handleSwitchParentMode(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                childViewModel.loading = true
            }
            ApiResponse.Status.SUCCESS -> {
                childViewModel.loading = false
                if (response.data!!.errorCode != 0) {
                    Utils.DurationFormatter.showToast(Toast(this), response.data.message, this)
                    return
                }
                // This teardown matches `reset`, but it also clears the duplicate child token and
                // id, and it always opens the login screen immediately.
                sendBroadcast(Intent("co.welvanix.RESET_COUNT"))
                @SuppressLint("WrongConstant")
                val dpm = getSystemService("device_policy") as DevicePolicyManager
                // Gives up device-admin rights for `MyAdmin`, so child mode no longer holds them.
                dpm.removeActiveAdmin(ComponentName(this, MyAdmin::class.java))
                childViewModel.preferences.setChildEnable(false)
                try {
                    childServiceBinder!!.startTimer("stop")
                } catch (_: Exception) {
                }
                // The service must be unbound before `stopService`. A service still bound with
                // auto-create keeps running after it is stopped.
                if (serviceBound) {
                    try {
                        childServiceBinder?.unregisterListener(serviceCallback)
                    } catch (_: Exception) {
                    }
                    unbindService(serviceConnection)
                    serviceBound = false
                }
                // Set before stopping, so a later `onStop` cannot restart the service through
                // `refreshServiceState`.
                serviceDisabled = true
                stopService(Intent(this, PlanoService::class.java))
                childViewModel.preferences.childNewToken = ""
                childViewModel.preferences.lastSessionDate = ""
                childViewModel.preferences.childTokenDuplicate = ""
                childViewModel.preferences.childIdDuplicate = 0
                childProfile!!.lightSessionCount = 1
                childProfile!!.faceSessionCount = 1
                childViewModel.preferences.parentNewToken = ""
                childViewModel.preferences.parentNewId = 0
                childViewModel.preferences.isAppsFlyer = false
                childViewModel.preferences.setNewFirstLaunchFlag(false)
                // Saving the profile with an empty token makes `onStart` call `reset` if this
                // child is opened again.
                childProfile!!.childAccessToken = ""
                childViewModel.preferences.createChildShopNew = ""
                profileRepository.save(childProfile!!)
                childViewModel.preferences.activeNewChildId = 0
                childViewModel.preferences.setNewFirstLaunchFlag(false)
                // `finishAffinity` clears this task's activities before login opens, so back does
                // not return to child mode.
                finishAffinity()
                startActivity(Intent(this, LoginActivity::class.java))
            }
            ApiResponse.Status.ERROR -> {
                childViewModel.loading = false
                Utils.DurationFormatter.showToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
        }
    }

    /**
     * Uploads the session time that the service callback stored in `sessionNewTimer`, with the
     * reason "SwitchParentMode" and a platform label chosen by `isHuaweiDevice`.
     */
    private fun requestScreenTimeUpdate() {
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            Utils.DurationFormatter.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        childViewModel.updateScreenTimeUsage(
            PostUpdateScreenTimeUsage(
                "SwitchParentMode",
                if (Utils.DurationFormatter.isHuaweiDevice()) "Huawei" else "Android",
                childProfile!!.childAccessToken!!,
                childId,
                childViewModel.preferences.parentNewId,
                0,
                childViewModel.preferences.sessionNewTimer
            )
        )
        childViewModel.observeUpdateScreenTimeUsage().observe(this, screenTimeObserver)
    }

    /**
     * The stored timer is zeroed on any SUCCESS, whatever the error code. Code 0 moves on to the
     * parent switch, 112 or 110 triggers a local `reset`, and any other code does nothing more.
     */
    private fun handleScreenTimeUpdate(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                childViewModel.loading = true
            }
            ApiResponse.Status.SUCCESS -> {
                childViewModel.loading = false
                childViewModel.preferences.sessionNewTimer = 0
                if (response.data!!.errorCode == 0) {
                    requestSwitchParentMode()
                } else if (response.data.errorCode == 112 || response.data.errorCode == 110) {
                    reset()
                }
            }
            ApiResponse.Status.ERROR -> {
                childViewModel.loading = false
                Utils.DurationFormatter.showToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleChildModeStatsResponse(response: ApiResponse<DataEnvelope<ResponseChildModeStats>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                childViewModel.loading = true
            }
            ApiResponse.Status.SUCCESS -> {
                childViewModel.loading = false
                if (response.data!!.errorCode == 0) {
                    childProfile!!.gamePoints =
                        response.data.data!!.childModeStats!!.planoPoints!!
                    profileRepository.save(childProfile!!)
                    childViewModel.preferences.setChildPoints(
                        response.data.data.childModeStats?.planoPoints.toString()
                    )
                    sendBroadcast(Intent("co.welvanix.REFRESH_CHILD_POINTS"))
                    try {
                        childServiceBinder?.startTimer("update")
                    } catch (_: Exception) {
                    }
                } else if (response.data.errorCode == 173) {
                    reset()
                }
            }
            ApiResponse.Status.ERROR -> {
                childViewModel.loading = false
                Utils.DurationFormatter.showToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
        }
    }

    /**
     * Hides the loader, then pushes `ChildModeFragment` as a new back-stack entry.
     */
    private fun showChildModeFragment() {
        childViewModel.loading = false
        showFragment(getString(R.string.app_name), ChildModeFragment.newInstance())
    }

    /**
     * Only moves the selection indicator. Unlike `showShoppingMode`, it does not call
     * `onPageSelected`, so no fragment changes.
     */
    fun setCurrentPage(i: Int) {
        childViewModel.selectedIndex.set(i)
    }

    /**
     * Starts the exit chain from the child screen. Without a network connection, it only shows a
     * toast.
     */
    fun requestCheckParentPassword(parentPassword: String) {
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            Utils.DurationFormatter.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        childViewModel.checkParentPassword(
            PostCheckParentPassword(
                childProfile!!.childAccessToken!!,
                childViewModel.preferences.parentNewId.toString(),
                childId,
                parentPassword
            )
        )
        childViewModel.observeCheckParentPassword().observe(this, checkPasswordObserver)
    }

    /**
     * Sets the index and calls the page handler directly, so the shopping page shows even if
     * selecting the index alone would not trigger it.
     */
    fun showShoppingMode() {
        childViewModel.selectedIndex.set(2)
        onPageSelected(2)
    }

    fun broadcastRefreshCard() {
        sendBroadcast(Intent("co.welvanix.REFRESH_CHILD_CARD"))
    }

    /**
     * Posts a reset-child-mode request signed with the parent token and the current `childId`, and
     * `handleResetChildMode` handles the answer. `setDataBinding` sets `childId` first on the
     * crash path.
     */
    fun fetchChildProfile() {
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            Utils.DurationFormatter.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        childViewModel.resetChildMode(
            PostGetChildProfile(
                childViewModel.preferences.parentNewToken,
                childID = childId.toString(),
                parentId = childViewModel.preferences.parentNewId.toString()
            )
        )
        childViewModel.observeResetChildMode().observe(this, resetObserver)
    }

    /**
     * Example: with `currentMode` at 1, selecting 1 returns early. After a back press sets it to
     * -1, selecting 1 shows the fragment again. Page 1 shows child mode and starts face detection.
     * Page 2 stops face detection with `isReset` false and shows shopping. Any other position only
     * records the mode.
     */
    override fun onPageSelected(position: Int) {
        if (currentMode == position) {
            currentMode = position
            return
        }
        currentMode = position
        if (position == 1) {
            showChildModeFragment()
            sendBroadcast(
                Intent(this, FaceDetectionReceiver::class.java)
                    .setAction("co.welvanix.action.START_FACE_DETECTION")
            )
        } else if (position == 2) {
            sendBroadcast(
                Intent(this, FaceDetectionReceiver::class.java)
                    .setAction("co.welvanix.action.STOP_FACE_DETECTION")
                    .putExtra("isReset", false)
            )
            showFragment(getString(R.string.app_name), ChildShoppingFragment.createInstance())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Face detection restarts only when request 1035 returns `RESULT_OK`.
        if (requestCode == 1035 && resultCode == RESULT_OK) {
            sendBroadcast(
                Intent(this, FaceDetectionReceiver::class.java)
                    .setAction("co.welvanix.action.START_FACE_DETECTION")
            )
        }
    }

    /**
     * `currentMode` is reset first, so a page selected after going back is redrawn. With 0 or 2 or
     * more back-stack entries, the default back runs. With exactly one entry, the first press
     * shows a toast, a second press within 2 seconds finishes the activity, and a later press
     * shows the toast again.
     */
    override fun onBackPressed() {
        currentMode = -1
        if (supportFragmentManager.backStackEntryCount != 1) {
            super.onBackPressed()
            return
        }
        if (exitPending) {
            finish()
            return
        }
        exitPending = true
        Utils.DurationFormatter.showToast(
            Toast(this),
            getString(R.string.toast_tap_back_to_exit),
            this
        )
        Handler(Looper.getMainLooper()).postDelayed({ exitPending = false }, 2000)
    }

    /**
     * Releases what the activity registered: the EventBus subscription, the static instance, the
     * local receiver and the service binding. A service started as a foreground service keeps
     * running.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        instance = null
        if (resetReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(resetReceiver!!)
        }
        if (serviceBound) {
            try {
                childServiceBinder?.unregisterListener(serviceCallback)
            } catch (_: Exception) {
            }
            unbindService(serviceConnection)
            serviceBound = false
        }
    }

    /**
     * When the event is active, its `position` is stored as the child's points, and screens
     * listening for the points broadcast refresh.
     */
    @Subscribe
    fun onEvent(event: SettingEntry) {
        if (event.active) {
            childViewModel.preferences.setChildPoints(event.position.toString())
            sendBroadcast(Intent("co.welvanix.REFRESH_CHILD_POINTS"))
        }
    }

    /**
     * Runs after `onStart` on each return to the screen. It rebinds the service on page 1 and
     * marks child mode as enabled.
     */
    override fun onResume() {
        super.onResume()
        val selection = childViewModel.selectedIndex.value
        if (selection != null && selection == 1) {
            bindChildService()
        }
        childViewModel.preferences.setChildEnable(true)
        stopOnStop = false
        childViewModel.preferences.isExitTutorial = false
        // Completes the logout that `reset` deferred because the device is parent-managed: it
        // removes the admin, clears the flags and the parent token, and opens login.
        if (logoutPending) {
            finishAffinity()
            @SuppressLint("WrongConstant")
            val dpm = getSystemService("device_policy") as DevicePolicyManager
            dpm.removeActiveAdmin(ComponentName(this, MyAdmin::class.java))
            childViewModel.preferences.setChildEnable(false)
            childViewModel.preferences.setNewFirstLaunchFlag(false)
            childViewModel.preferences.parentNewToken = ""
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            // Refreshes points through the progress report. The receiver is unregistered before
            // registering, so repeated resumes leave one registration.
            requestProgressReport()
            LocalBroadcastManager.getInstance(this).unregisterReceiver(resetReceiver!!)
            LocalBroadcastManager.getInstance(this).registerReceiver(
                resetReceiver!!,
                IntentFilter("co.welvanix.action.RESET_CHILD_MODETOPARENT")
            )
        }
        // Sends the user to accessibility settings on every resume until the uninstall service is
        // enabled.
        if (!isAccessibilityServiceEnabled(this)) {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }
        // Re-enables the view model 1.5 seconds after resume.
        Handler(Looper.getMainLooper()).postDelayed({
            childViewModel.setEnabled(true)
        }, 1500)
    }

    override fun onStart() {
        super.onStart()
        // A non-zero `child_id` in the launching intent becomes the active child. Otherwise the
        // stored id is kept.
        if (intent.getIntExtra("child_id", 0) != 0) {
            childViewModel.preferences.activeNewChildId =
                intent.getIntExtra("child_id", 0)
        }
        childId = childViewModel.preferences.activeNewChildId
        childProfile = profileRepository.findByChildId(childId)
        // With no saved profile, or an empty token, child mode is torn down and the receiver is
        // never created.
        if (childProfile == null || childProfile!!.childAccessToken == "") {
            reset()
            return
        }
        // The Elvis operator keeps the first receiver across restarts. A new instance would not
        // match the one registered earlier.
        resetReceiver = resetReceiver ?: object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "co.welvanix.action.RESET_CHILD_MODETOPARENT") {
                    reset()
                }
            }
        }
        // When the launching intent carries `notification_type` 36, the daily reward broadcast is
        // sent after a 1-second delay.
        if (intent.getIntExtra("notification_type", -1) == 36) {
            Handler(Looper.getMainLooper()).postDelayed({
                sendBroadcast(Intent("co.welvanix.DAILY_REWARD_NOTIFICATION"))
            }, 1000)
        }
    }

    override fun onStop() {
        super.onStop()
        if (stopOnStop) {
            refreshServiceState()
        }
    }

    /**
     * Tears child mode down on the device only: it stops the timer, unbinds and stops the service,
     * removes device admin, blanks the profile token and clears the stored ids and tokens. Unlike
     * the server path, it leaves the duplicate token and id in place.
     */
    fun reset() {
        sendBroadcast(Intent("co.welvanix.RESET_COUNT"))
        @SuppressLint("WrongConstant")
        val dpm = getSystemService("device_policy") as DevicePolicyManager
        dpm.removeActiveAdmin(ComponentName(this, MyAdmin::class.java))
        childViewModel.preferences.setChildEnable(false)
        try {
            childServiceBinder!!.startTimer("stop")
        } catch (_: Exception) {
        }
        if (serviceBound) {
            try {
                childServiceBinder?.unregisterListener(serviceCallback)
            } catch (_: Exception) {
            }
            unbindService(serviceConnection)
            serviceBound = false
        }
        serviceDisabled = true
        stopService(Intent(this, PlanoService::class.java))
        // Null-safe, because `onStart` can call this when no profile was found.
        if (childProfile != null) {
            childProfile!!.childAccessToken = ""
            childViewModel.preferences.createChildShopNew = ""
            childProfile!!.lightSessionCount = 1
            childProfile!!.faceSessionCount = 1
            profileRepository.save(childProfile!!)
        }
        childViewModel.preferences.activeNewChildId = 0
        childViewModel.preferences.childNewToken = ""
        childViewModel.preferences.setNewFirstLaunchFlag(false)
        childViewModel.preferences.parentNewToken = ""
        childViewModel.preferences.parentNewId = 0
        childViewModel.preferences.isAppsFlyer = false
        // On a parent-managed device, finishing is deferred. `logoutPending` makes the next
        // `onResume` complete the logout.
        if (!Utils.DurationFormatter.isParentManaged(this)) {
            finishAffinity()
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            logoutPending = true
        }
    }

    /**
     * Marks the daily reward as triggered before the network check, so the flag is set even
     * offline. The answer is handled by `handleChildModeStatsResponse`. The parent id round-trips
     * through `String` to `Int`, which leaves the value unchanged.
     */
    fun requestProgressReport() {
        childViewModel.preferences.setDailyRewardTriggered(true)
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            Utils.DurationFormatter.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }

        childViewModel.submitChildProgressReport(
            PostChildProgressReport(
                childViewModel.preferences.parentNewId.toString().toInt(),
                childProfile!!.childAccessToken!!,
                email = childViewModel.preferences.emailNew,
                childId = childId,
            )
        )
        childViewModel.observeAndroidChildModeStats().observe(this, childModeStatsObserver)
    }
}
