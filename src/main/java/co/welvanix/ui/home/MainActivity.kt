/*
 * Hosts the parent home screen: it swaps the card, discover, shop, notification and settings
 * fragments into one container and keeps the shared header, badges and selected tab in step with
 * that choice. It also turns notification intents and local broadcasts into navigation or into
 * retried child-setting requests. Setup in setDataBinding loads the stored profile, registers
 * receivers, checks the access token, starts the profile, master-data and child-profile requests
 * and starts the wear service. Each request is paired with a lazily built Observer whose handler
 * reacts to LOADING, SUCCESS and ERROR. setDataBinding must run before onResume, and onDestroy
 * undoes the receiver registrations.
 */
package co.welvanix.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.postModels.PostGetMasterData
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.backend.responseModels.ResponseNotificationCount
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.ProfileDao
import co.welvanix.services.MyAdmin
import co.welvanix.services.wearengine.WearEngineService
import co.welvanix.ui.controlSettings.ControlSettingsViewModel
import co.welvanix.ui.feedBack.FeedBackActivity
import co.welvanix.ui.help.HelpActivity
import co.welvanix.ui.home.childCardProfileFragment.ChildCardProfileFragment
import co.welvanix.ui.home.discoveryFragment.DiscoverFragment
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.notification.NotificationActivity
import co.welvanix.ui.notification.NotificationFragment
import co.welvanix.ui.planoshop.ShopFragment
import co.welvanix.ui.planoshop.childRequest.ChildRequestActivity
import co.welvanix.ui.profileDetails.ProfileActivity
import co.welvanix.ui.settings.ParentAccountFragment
import co.welvanix.ui.settings.SettingActivity
import co.welvanix.utils.Utils

import com.google.firebase.messaging.FirebaseMessaging

import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.EasyPermissions

/**
 * Receives tab and menu callbacks through ChildSelectionListener (onItemSelected, onItemRemoved)
 * and runtime permission outcomes through the EasyPermissions callbacks.
 */
class MainActivity : BaseActivity(),
    ChildSelectionListener,
    EasyPermissions.PermissionCallbacks {

    companion object {

        /**
         * Static reference to the live activity, set in setDataBinding and cleared in onDestroy,
         * so getInstance returns null before setup and after destruction.
         */
        private var instance: MainActivity? = null

        fun getInstance(): MainActivity? {
            return instance;
        }
    }

    private val mainViewModel: MainActivityViewModel by viewModel()
    private val controlSettingsViewModel: ControlSettingsViewModel by viewModel()
    private val profileRepository: ProfileDao by inject()
    private val childRepository: ChildProfileDao by inject()
    /**
     * Tags the storage permission request so that onPermissionsGranted and onPermissionsDenied can
     * tell its result apart from other requests.
     */
    private val WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1017
    private var profile: Profile? = null
    /**
     * Set by the first back press on the last back-stack entry and reset 2000 ms later; a second
     * press while it is true closes the activity.
     */
    private var backPressedOnce = false
    private val dateFormat = DateTimeFormat.forPattern("dd MMMM yyyy")
    private var inAppNotificationReceiver: BroadcastReceiver? = null
    private lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Registered on the local broadcast manager in setDataBinding. Any component can ask for the
     * storage permission by broadcasting the storage_permission action, and the outcome comes back
     * through onPermissionsGranted as a storage_permission_granted broadcast.
     */
    private val storagePermissionReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "co.welvanix.action.storage_permission") {
                // Handle storage permission request
                if (!EasyPermissions.hasPermissions(
                        applicationContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // EasyPermissions shows the rationale string when needed and routes the
                    // result, through onRequestPermissionsResult, to the callbacks of this
                    // activity.
                    EasyPermissions.requestPermissions(
                        this@MainActivity,
                        this@MainActivity.getString(R.string.txt_write_storage_permission),

                        WRITE_EXTERNAL_STORAGE_REQUEST_CODE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }

            }
        }
    }

    /**
     * Maps view ids to views already looked up, so repeated header and badge updates skip
     * findViewById; only non-null results are stored.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Holds the messaging token once the Firebase task completes; until then, or if the task
     * fails, the literal "empty" is what sendExitParentMode sends as deviceID.
     */
    private var fcmToken: String = "empty"
    /**
     * Lets onResume skip the scheduler broadcast on the very first resume and send it on every
     * later one.
     */
    private var firstResume = true
    /**
     * Reached when the sign-out screen returns RESULT_OK (request code 1035); the stop-mode result
     * is handled by handleStopMode, which logs the parent out.
     */
    private fun reloadProfile() {
        mainViewModel.requestStopMode(
            PostGetProfile(
                mainViewModel.preferences.parentId.toString(),
                mainViewModel.preferences.accessToken
            )
        )
        // The same lazily created observer is passed on every call, and LiveData ignores a repeat
        // registration of one observer with the same owner, so repeated calls do not multiply
        // deliveries.
        mainViewModel.getStopModeResponse().observe(this, stopModeObserver)
    }

    /**
     * Handles the child-profile result requested by refreshProfile.
     */
    private fun handleChildProfile(response: ApiResponse<DataEnvelope<ResponseGetChildProfile>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> mainViewModel.setLoading(true)
            // Success only marks tab 1 as selected; the loading flag is left to later steps.
            ApiResponse.Status.SUCCESS -> mainViewModel.selectTab(1)
            ApiResponse.Status.ERROR -> {
                // An error still opens the card fragment and any pending notification target, so
                // the home screen gets content even when the child profile fails.
                openNotificationTarget()
                mainViewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {}
        }
    }


    /**
     * Built lazily so one Observer instance serves every observe call on the child-profile result.
     */
    private val childProfileObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> { response ->
            handleChildProfile(response)
        }
    }

    private fun handleProfile(response: ApiResponse<DataEnvelope<ResponseGetProfile>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                mainViewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                // On a successful response that carries error code 174, the stored session is
                // wiped and the user is sent to the login screen; any other code leaves the screen
                // as it is.
                if (response.data?.errorCode == 174) {
                    // finishAffinity closes this task's activities first, so the login screen
                    // started below is left on its own.
                    finishAffinity()
                    mainViewModel.preferences.setParentId(0)
                    mainViewModel.preferences.setAccessToken("")
                    mainViewModel.preferences.clear()
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }

            ApiResponse.Status.ERROR -> {
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {

            }
        }
    }

    private val profileObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetProfile>>> { response ->
            handleProfile(response)
        }
    }

    private fun handleNotificationCount(response: ApiResponse<DataEnvelope<ResponseNotificationCount>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                // No loading state needed for notification count
            }

            ApiResponse.Status.SUCCESS -> {
                // The badge is touched only when errorCode is 0; other codes leave it as it was.
                if (response.data?.errorCode == 0) {
                    val unseenCount = response.data?.data?.unSeenCount
                    // A null or zero count hides the badge; for example an unseen count of 3 shows
                    // "3".
                    if (unseenCount != null && unseenCount > 0) {
                        (findViewCachedById(R.id.tv_notification_count) as TextView).let {
                            it.text = unseenCount.toString()
                            it.visibility = View.VISIBLE
                        }
                    } else {
                        (findViewCachedById(R.id.tv_notification_count) as TextView).let {
                            it.visibility = View.GONE
                        }
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {}
        }
    }

    private val notificationCountObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseNotificationCount>>> { response ->
            handleNotificationCount(response)
        }
    }

    private fun handleParentModeActive(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                // Records the parent as active once the exit-parent-mode request succeeds; the
                // request is sent at most once per calendar day, as set up in setDataBinding.
                AnalyticsTracker.shared.trackPageTime(
                    this,
                    "Parent Active",
                    mainViewModel.preferences.parentId.toString(),
                    "",
                    "",
                    "home"
                )
            }

            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.ERROR -> {
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {}
        }
    }

    private val parentModeObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            handleParentModeActive(response)
        }
    }


    /**
     * Completes logout: after the stop-mode request succeeds, local receivers are told through the
     * LOGOUT action, all activities are finished, credentials and preferences are cleared and the
     * login screen is opened.
     */
    private fun handleStopMode(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                mainViewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                AnalyticsTracker.shared.trackPageTime(
                    this,
                    "Parent Logout",
                    mainViewModel.preferences.parentId.toString(),
                    "",
                    "",
                    "menu"
                )
                // The logout action goes out before finishAffinity, while this activity can still
                // send it to receivers registered elsewhere in the app.
                val intent = Intent("co.welvanix.action.LOGOUT")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

                // Parent id, logged-in flag and access token are reset one by one and then the
                // whole preference store is cleared.
                finishAffinity()
                mainViewModel.preferences.setParentId(0)
                mainViewModel.preferences.setLoggedIn(false)
                mainViewModel.preferences.setAccessToken("")
                mainViewModel.preferences.clear()
                startActivity(Intent(this, LoginActivity::class.java))
            }

            ApiResponse.Status.ERROR -> {
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {
            }
        }
    }

    private val stopModeObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            handleStopMode(response)
        }
    }

    /**
     * Refreshes the unread notification count; it is called on every tab change through
     * onItemRemoved. When offline it only shows a toast.
     */
    private fun checkNetworkAndLoadProfile() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            mainViewModel.fetchNotificationCount(
                PostGetProfile(
                    mainViewModel.preferences.parentId.toString(),
                    mainViewModel.preferences.accessToken
                )
            )
            mainViewModel.getNotificationCountResult().observe(this, notificationCountObserver)
        }
    }

    /**
     * Reports the switch out of parent mode with the current messaging token as the device id; the
     * result goes to handleParentModeActive.
     */
    private fun sendExitParentMode() {
        val requestBody = PostExitParentEnterChild(
            accessToken = mainViewModel.preferences.accessToken,
            parentID = mainViewModel.preferences.parentId.toString(),
            deviceID = fcmToken
        )

        mainViewModel.exitParentMode(requestBody)
        mainViewModel.getUpdateParentModeResult().observe(this, parentModeObserver)
    }

    /**
     * Sends a settings update with lockStatus false and no schedule status, under the
     * break-request label; used when a "break request failed" notification arrives for childId.
     */
    private fun sendBreakRequest(childId: Int) {
        controlSettingsViewModel.updateChildSetting(
            R.string.list_break_request, PostUpdateSettingsStatus(
                accessToken = controlSettingsViewModel.preferences.accessToken,
                childID = childId.toString(),
                parentID = controlSettingsViewModel.preferences.parentId.toString(),
                lockStatus = false,
                scheduleStatus = null,
            )
        )
    }

    /**
     * Sends a settings update with scheduleStatus false and null lock and block-app statuses,
     * under the schedule label; used for a "scheduled eye break failed" notification.
     */
    private fun sendScheduleEyeBreak(childId: Int) {
        controlSettingsViewModel.updateChildSetting(
            R.string.text_schedule, PostUpdateSettingsStatus(
                accessToken = controlSettingsViewModel.preferences.accessToken,
                childID = childId.toString(),
                parentID = controlSettingsViewModel.preferences.parentId.toString(),
                lockStatus = null,
                scheduleStatus = false,
                blockAppStatus = null,
            )
        )
    }

    /**
     * Shows the card fragment, then, when the launching intent came from a notification, forwards
     * it by notification_type to the matching in-app broadcast or opens the notification list.
     */
    private fun openNotificationTarget() {
        mainViewModel.setLoading(false)
        replaceFragment(
            getString(R.string.app_name),
            ChildCardProfileFragment.newInstance()
        )
        // Only intents with "from" set to "notification" are forwarded.
        if (intent.hasExtra("from")) {
            if (intent.getStringExtra("from") == "notification") {
                // Removing the extra means a later call on the same intent, such as the next
                // child-profile error, does not forward the notification again.
                intent.removeExtra("from")
                // A missing type reads as -1 and, like any unlisted type, falls through to opening
                // NotificationActivity.
                when (intent.getIntExtra("notification_type", -1)) {
                    2 -> {
                        val intent2 = Intent("co.welvanix.IN_APP_NOTIFICATIONS")
                        intent2.putExtra("child_id", intent.getIntExtra("child_id", -1))
                        intent2.putExtra(
                            "notification_title",
                            intent.getStringExtra("notification_title")
                        )

                        // Restricting the package keeps this broadcast inside the app.
                        intent2.setPackage(packageName)
                        // Sent 1000 ms later, after the fragment transaction committed above has
                        // had time to run, since commit is asynchronous.
                        Handler(Looper.getMainLooper()).postDelayed({
                            sendBroadcast(intent2)
                        }, 1000)
                    }

                    // Forwards the child id and title under the refresh-control-settings action,
                    // with the same delay and package restriction.
                    38 -> {
                        val intent2 = Intent("co.welvanix.REFRESH_CONTROL_SETTINGS")
                        intent2.putExtra("child_id", intent.getIntExtra("child_id", -1))
                        intent2.putExtra(
                            "notification_title",
                            intent.getStringExtra("notification_title")
                        )
                        intent2.setPackage(packageName)
                        Handler(Looper.getMainLooper()).postDelayed({
                            sendBroadcast(intent2)
                        }, 1000)
                    }

                    // Only the weekly-report action is sent; no extras are copied.
                    35 -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            sendBroadcast(Intent("co.welvanix.WEEKLY_REPORT_READY"))
                        }, 1000)
                    }

                    // Switches to the discover tab first, then broadcasts the card id (-1 when
                    // absent) a second later.
                    37 -> {
                        onItemRemoved(2)
                        val intent2 = Intent("co.welvanix.CARDS_NOTIFICATIONS")
                        intent2.putExtra("card_id", intent.getIntExtra("card_id", -1))
                        Handler(Looper.getMainLooper()).postDelayed({
                            sendBroadcast(intent2)
                        }, 1000)
                    }

                    else -> {
                        startActivity(Intent(this, NotificationActivity::class.java))
                    }
                }

            }
        }
    }

    /**
     * Starts the wear service with the parent id as an extra; from Android O on it goes through
     * startForegroundService, after which the service must call startForeground within the
     * system's time limit.
     */
    private fun startWearEngineService() {
        val serviceIntent = Intent(this, WearEngineService::class.java)
        serviceIntent.putExtra("parent_id", mainViewModel.preferences.parentId)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, serviceIntent)
        } else {
            // For pre-Oreo versions
            startService(serviceIntent)
        }
    }

    /**
     * Every tab switch goes through here; each fragment uses the app name as both tag and
     * back-stack name, so entries cannot be told apart by name.
     */
    private fun replaceFragment(title: String, fragment: Fragment) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Enter slides in from the right and pop-exit slides out to the left; exit and pop-enter
        // are not animated.
        transaction.setCustomAnimations(
            R.anim.slideinright,
            0,
            0,
            R.anim.slideoutleft
        )
        transaction.replace(R.id.nav_host_fragment, fragment, title)
        // Each replacement adds a back-stack entry, so onBackPressed depends on the entry count to
        // decide when the back button exits the app.
        transaction.addToBackStack(title)
        transaction.commit()
    }


    override fun getLayoutId(): Int {
        return R.layout.app_bar_main
    }

    /**
     * Main setup step run by the base activity with the inflated binding. It registers receivers,
     * checks the session, starts the first requests and starts the wear service. The receiver
     * created here is registered in onResume, so this must run first.
     */
    override fun setDataBinding(mViewDataBinding: ViewDataBinding?) {
        profile = profileRepository.findFirst()

        // Register BroadcastReceiver for storage permission request
        val filter = IntentFilter().apply {
            addAction("co.welvanix.action.storage_permission")
        }
        // The manager is kept in a field because onDestroy needs it to unregister
        // storagePermissionReceiver.
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.registerReceiver(storagePermissionReceiver, filter)

        // Published only after the storage receiver is registered.
        instance = this

        // Data binding variable id of the view model
        mViewDataBinding!!.setVariable(7, mainViewModel)
        // The view model reports tab and menu choices back through this activity as navigator.
        mainViewModel.setNavigator(this)
        mainViewModel.getSelectedTab().set(1)
        mainViewModel.setLoading(false)
        // If the MyAdmin component is an active device administrator, its admin status is removed
        // each time this screen is set up.
        val devicePolicyManager =
            getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val activeAdmin = ComponentName(this, MyAdmin::class.java)
        if (devicePolicyManager.isAdminActive(activeAdmin)) {
            devicePolicyManager.removeActiveAdmin(activeAdmin)
        }

        try {
            // The token arrives asynchronously; the daily parent-active report waits for it, so
            // the request carries the real token instead of "empty".
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                // Get new token
                if (!task.isSuccessful) {
                    // A failed task leaves the sentinel in place and skips the daily report.
                    fcmToken = "empty"
                } else {
                    val refreshedToken: String = task.result
                    fcmToken = refreshedToken

                    try {
                        profile?.let {
                            // Example: with a stored date of yesterday (or none) and today's date
                            // from Utils, the date is updated, the profile is saved again and the
                            // exit request is sent; a second launch on the same day finds the
                            // dates equal and sends nothing.
                            if (it.parentActiveDate.isNullOrEmpty()
                                || it.parentActiveDate != Utils.getTodayDate()
                            ) {
                                it.parentActiveDate = Utils.getTodayDate()
                                // The profile table is cleared before saving, so it keeps a single
                                // row, the one findFirst returns on the next launch.
                                profileRepository.deleteAll()
                                profileRepository.save(it)
                                sendExitParentMode()
                            }
                        }
                    } catch (e: Exception) {
                    }

                }
            }.addOnFailureListener {
                // Handle failure
                it.printStackTrace()
            }
        } catch (immException: Exception) {
            immException.printStackTrace()
        }

        mainViewModel.preferences.setSessionActive(false)
        // Without an access token the session is treated as ended: stored profiles are deleted,
        // the login state is cleared and the login screen is opened.
        if (TextUtils.isEmpty(mainViewModel.preferences.accessToken)) {
            finishAffinity()
            profileRepository.deleteAll()
            mainViewModel.preferences.setLoginState(false)
            startActivity(Intent(this, LoginActivity::class.java))
        }

        // Reacts to in-app NOTIFICATION broadcasts: each one refreshes the child profile, and for
        // type 38 it may resend a failed setting. It is registered in onResume and unregistered in
        // onDestroy.
        inAppNotificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "co.welvanix.action.NOTIFICATION") {
                    refreshProfile()
                    try {
                        // Needs both extras and a real child id; a missing id reads as -1 and
                        // stops here, after the profile refresh already ran.
                        if (!intent.hasExtra("child_id") || !intent.hasExtra("notification_type")
                            || intent.getIntExtra("child_id", -1) == -1
                        ) {
                            return
                        }

                        val childId = intent.getIntExtra("child_id", -1)
                        when (intent.getIntExtra("notification_type", -1)) {
                            38 -> {
                                // The title is compared in lower case, so "Break Request Failed"
                                // and "break request failed" both resend the break request; other
                                // titles do nothing.
                                when (intent.getStringExtra("notification_title")?.toLowerCase()) {
                                    "break request failed" -> {
                                        sendBreakRequest(childId)
                                    }

                                    "scheduled eye break failed" -> {
                                        sendScheduleEyeBreak(childId)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // Offline, only tab 1 is marked and a toast is shown; online, tab 1 is marked later by the
        // child-profile success in handleChildProfile.
        if (!Utils.isNetworkAvailable(this@MainActivity)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            mainViewModel.selectTab(1)
        } else {
            mainViewModel.fetchProfile(
                PostGetProfile(
                    mainViewModel.preferences.parentId.toString(),
                    mainViewModel.preferences.accessToken
                )
            )
            // The profile result is checked only for error code 174 and for errors; see
            // handleProfile.
            mainViewModel.getProfileResult().observe(this, profileObserver)
            mainViewModel.fetchMasterData(
                PostGetMasterData(
                    mainViewModel.preferences.accessToken,
                    mainViewModel.preferences.parentId.toString()
                )
            )
            refreshProfile()
        }
        (findViewCachedById(R.id.cl_child_request) as ConstraintLayout).setOnClickListener {
            // The enabled flag blocks a second tap until onResume sets it back to true, so a
            // double tap cannot start two request screens.
            if (mainViewModel.enabled!!.get()) {
                mainViewModel.setEnabled(false)
                startActivity(Intent(this, ChildRequestActivity::class.java))
            }
        }
        for (ii in 0 until childRepository.findByParentId(mainViewModel.preferences.parentId).size) {
            if (childRepository.findByParentId(mainViewModel.preferences.parentId)[ii].isActive == 1) {
                break
            }
        }
        // Runs on every setup, whether or not the network check passed.
        startWearEngineService()

    }

    /**
     * Menu choices: 1 profile, 4 help, 5 feedback, 6 settings (request code 1135) and 7 sign-out
     * (1035). Any other value still clears the enabled flag without opening a screen.
     */
    override fun onItemSelected(type: Int) {
        if (mainViewModel.enabled!!.get()) {
            mainViewModel.setEnabled(false)
            when (type) {
                1 -> startActivity(Intent(this, ProfileActivity::class.java))

                4 -> startActivity(Intent(this, HelpActivity::class.java))

                5 -> startActivity(Intent(this, FeedBackActivity::class.java))
                // The settings and sign-out screens are started for a result, which
                // onActivityResult reads back by these codes.
                6 -> startActivityForResult(
                    Intent(
                        this,
                        SettingActivity::class.java
                    ), 1135
                )

                7 -> startActivityForResult(
                    Intent(this, SignOutActivity::class.java),
                    1035
                )
            }
        }
    }

    /**
     * Writes into the view model's observable title, which getChildName reads back.
     */
    fun setChildName(childName: String) {
        mainViewModel.getTitle().set(childName)
    }


    /**
     * Switches the home tab by position, 1 card, 2 discover, 3 shop, 4 notification and 5
     * settings, adjusting the header and then replacing the fragment; any other value only
     * refreshes the count.
     */
    override fun onItemRemoved(position: Int) {
        // Every tab change, even to an unknown position, refreshes the unread notification count
        // first.
        checkNetworkAndLoadProfile()

        when (position) {
            // The header icon is set and then made invisible, so only the title shows on the card
            // tab.
            1 -> { // Card
                (findViewCachedById(R.id.cl_child_request) as ConstraintLayout).visibility = View.GONE
                (findViewCachedById(R.id.iv_header_icon) as ImageView).let { view ->
                    view.setImageResource(R.drawable.ic_plano_icon)
                    view.visibility = View.INVISIBLE
                }
                (findViewCachedById(R.id.tv_header_title) as TextView).let { view ->
                    view.visibility = View.VISIBLE
                }
                // Reuses the notification path so the card fragment is installed and a pending
                // notification intent is forwarded.
                openNotificationTarget()
            }

            // Discover, notification and settings hide the whole header and show their own
            // screens.
            2 -> { // Discover
                (findViewCachedById(R.id.cl_header) as ConstraintLayout).visibility = View.GONE
                replaceFragment(getString(R.string.app_name), DiscoverFragment.create())
            }

            // Shop shows the drawer icon and the child-request button and hides the badge count.
            3 -> { // Shop
                (findViewCachedById(R.id.iv_header_icon) as ImageView).let { view ->
                    view.visibility = View.VISIBLE
                    view.setImageResource(R.drawable.ic_ui_redesign_drawer)
                }
                (findViewCachedById(R.id.tv_badge_count) as TextView).let { view ->
                    view.visibility = View.GONE
                }
                (findViewCachedById(R.id.cl_child_request) as ConstraintLayout).visibility = View.VISIBLE
                replaceFragment(getString(R.string.app_name), ShopFragment.create())
            }

            4 -> { // Notification
                (findViewCachedById(R.id.cl_header) as ConstraintLayout).visibility = View.GONE
                replaceFragment(getString(R.string.app_name), NotificationFragment.newInstance())
            }

            5 -> { // Settings
                (findViewCachedById(R.id.cl_header) as ConstraintLayout).visibility = View.GONE
                replaceFragment(getString(R.string.app_name), ParentAccountFragment.newInstance())
            }
        }
    }

    /**
     * Sign-out success reloads through reloadProfile, which logs out. Settings success restarts
     * this screen with its original intent. Other codes, or a cancelled result, change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 1035 && resultCode == Activity.RESULT_OK -> reloadProfile()
            (requestCode == 1135 && resultCode == Activity.RESULT_OK) -> {
                // Finishing first and starting the same intent again rebuilds the screen from
                // setDataBinding with fresh settings.
                finish()
                startActivity(intent)
            }
        }
    }

    /**
     * With one back-stack entry left, the first press only shows a toast; a second press within
     * 2000 ms finishes the activity. Deeper stacks pop normally.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            if (backPressedOnce) {
                finish()
                return
            }

            // Example: press at t=0 sets the flag; a press at t=1500 ms finishes; a press at
            // t=2500 ms finds the flag reset and shows the toast again.
            backPressedOnce = true
            Utils.showToast(Toast(this), getString(R.string.toast_tap_back_to_exit), this)

            // Handle back press with delay
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs on the main looper 2000 ms after the first press and clears the flag.
                backPressedOnce = false
            }, 2000)
            return
        }
        super.onBackPressed()
    }

    /**
     * Clears the static reference and unregisters both local receivers; the in-app receiver is
     * skipped if it was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        instance = null
        inAppNotificationReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        }
        localBroadcastManager.unregisterReceiver(storagePermissionReceiver)
    }

    /**
     * Forwards system permission results to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * For a denied write-storage permission that may still be asked again, write and read storage
     * are requested together through the platform API under the same request code. Permanently
     * denied permissions are left alone.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        perms.forEach { permission ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                // Handle the denial of the permission
                if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    // Request storage permissions explicitly if denied
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        WRITE_EXTERNAL_STORAGE_REQUEST_CODE
                    )
                }

            }
        }
    }

    /**
     * Attached to the root layout in onResume; it feeds every touch to a ScaleGestureDetector and
     * reports each event as consumed.
     */
    class ScaleTouchListener(private var context: Context) :
        ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {

        private var detector: ScaleGestureDetector = ScaleGestureDetector(context, this)

        /**
         * Stores the detector passed in and keeps the gesture going; no scale factor is applied to
         * any view.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            this.detector = detector
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Returning true consumes every event, so the root layout itself never handles the
            // touch further.
            detector.onTouchEvent(event)
            return true
        }
    }

    /**
     * Runs on every return to the screen: it allows new taps, attaches the touch listener and
     * registers the notification receiver created in setDataBinding.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.setEnabled(true)
        (findViewCachedById(R.id.cl_main) as ConstraintLayout).setOnTouchListener(
            ScaleTouchListener(this)
        )
        // Register local broadcast receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(inAppNotificationReceiver!!)
        // Unregistering just before registering keeps exactly one registration of the receiver,
        // however many times the screen resumes.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            inAppNotificationReceiver!!,
            IntentFilter("co.welvanix.action.NOTIFICATION")
        )
        // The scheduler broadcast goes out on every resume except the first, meaning only when
        // coming back to an already created screen.
        if (firstResume)
            firstResume = false
        else {
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcast(Intent("co.welvanix.action.SCHEDULER"))
        }
    }

    /**
     * Temporary data is cleared before the base class handles the stop, each time the screen
     * leaves view.
     */
    override fun onStop() {
        Utils.clearTemporaryData()

        super.onStop()
    }

    /**
     * Requests the child profile when online, or shows a network toast otherwise;
     * handleChildProfile handles the result. It is called from setup and from every in-app
     * notification.
     */
    fun refreshProfile() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        } else {
            mainViewModel.fetchChildProfile(
                PostGetProfile(
                    mainViewModel.preferences.parentId.toString(),
                    mainViewModel.preferences.accessToken
                )
            )
            mainViewModel.getChildProfileResult().observe(this, childProfileObserver)
        }
    }

    /**
     * Updates the selected tab and the header views for that position without replacing the
     * fragment, unlike onItemRemoved; unknown positions only change the selected tab.
     */
    fun updateNavigationVisibility(position: Int) {
        mainViewModel.getSelectedTab().set(position)
        when (position) {
            1 -> { // Card
                (findViewCachedById(R.id.cl_child_request) as ConstraintLayout).visibility = View.GONE
                (findViewCachedById(R.id.iv_header_icon) as ImageView).let { view ->
                    view.setImageResource(R.drawable.ic_plano_icon)
                }
                (findViewCachedById(R.id.cl_header) as ConstraintLayout).visibility = View.VISIBLE
            }

            2 -> { // Discover
                (findViewCachedById(R.id.cl_header) as ConstraintLayout).visibility = View.GONE
            }

            3 -> { // Shop
                (findViewCachedById(R.id.cl_child_request) as ConstraintLayout).visibility = View.VISIBLE
                (findViewCachedById(R.id.iv_header_icon) as ImageView).let { view ->
                    view.setImageResource(R.drawable.ic_ui_redesign_drawer)
                }
                (findViewCachedById(R.id.cl_header) as ConstraintLayout).visibility = View.VISIBLE
            }

            4 -> { // Notification
                (findViewCachedById(R.id.cl_header) as ConstraintLayout).visibility = View.GONE
            }

            5 -> { // Settings
                (findViewCachedById(R.id.cl_header) as ConstraintLayout).visibility = View.GONE
            }
        }
    }

    /**
     * Returns the title as text; a null title comes back as the string "null".
     */
    fun getChildName(): String {
        return mainViewModel.getTitle().get().toString()
    }

    /**
     * Shows the header badge with the count when it is positive, for example 5 shows "5"; zero or
     * a negative count hides it.
     */
    fun setNotificationBadge(count: Int) {
        if (count > 0) {
            (findViewCachedById(R.id.tv_badge_count) as TextView).let { view ->
                view.visibility = View.VISIBLE
                view.text = count.toString()
            }
        } else {
            (findViewCachedById(R.id.tv_badge_count) as TextView).visibility = View.GONE
        }
    }

    /**
     * Goes through the tab switch for position 3, so the notification count is refreshed too.
     */
    fun openShop() {
        onItemRemoved(3)
    }

    /**
     * The return inside getOrPut leaves the method before anything is stored, so an id not found
     * is not cached and is looked up again on the next call.
     */
    private fun findViewCachedById(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

    /**
     * Other components learn that the storage permission was granted through a local
     * storage_permission_granted broadcast; grants for other request codes are ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Storage permission request
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // Notify listeners that storage permission was granted
            val intent = Intent("co.welvanix.action.storage_permission_granted")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }
}
