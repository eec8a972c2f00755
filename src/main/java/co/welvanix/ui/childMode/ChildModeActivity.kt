/*
 * Runs the child-mode dashboard: it binds to and starts PlanoService, receives profile updates
 * through an AIDL listener, and draws screen-time use on one progress circle and the time of day
 * on a second circle, with a matching background and session bars. Server calls go through
 * ChildModeViewModel: each request method fires a call and observes its LiveData with one lazily
 * built observer, whose handler reacts to LOADING, SUCCESS and ERROR. setDataBinding builds the
 * screen once, onStart reloads the stored ChildProfile and rebinds the service, and onResume
 * refreshes stats and re-registers the reset receiver. Several paths end in the same teardown,
 * which removes device admin, stops the service, clears stored tokens and returns to
 * LoginActivity, either at once or on the next resume. The companion fromTutorial flag decides
 * which tutorial screens open, and the view model's enabled flag guards the dashboard buttons
 * against repeat taps.
 */
package co.welvanix.ui.childMode

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.welvanix.AnalyticsTracker
import co.welvanix.ChildProfile
import co.welvanix.MyAidlInterface
import co.welvanix.R
import co.welvanix.TimerApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostAuthenticator
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostSwitchParentMode
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.backend.postModels.PostUpdateScreenTimeUsage
import co.welvanix.backend.responseModels.ChildTutorial
import co.welvanix.backend.responseModels.ResponseCheckParentPassword
import co.welvanix.backend.responseModels.ResponseChildModeStats
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.backend.responseModels.ResponseResetChildMode
import co.welvanix.backend.responseModels.ResponseRewardSummary
import co.welvanix.base.BaseActivity
import co.welvanix.base.BaseFragment
import co.welvanix.circleProgressView.AnimationState
import co.welvanix.circleProgressView.CircleProgressView
import co.welvanix.circleProgressView.Direction
import co.welvanix.circleProgressView.TextMode
import co.welvanix.circleProgressView.UnitPosition
import co.welvanix.events.EnabledFlag
import co.welvanix.events.SettingEntry
import co.welvanix.repository.ChildProfileDao
import co.welvanix.services.FaceDetectionReceiver
import co.welvanix.services.MyAdmin
import co.welvanix.services.MyExceptionHandler
import co.welvanix.services.PlanoService
import co.welvanix.services.UninstallService
import co.welvanix.ui.childTutorial.ChildTutorialSheet
import co.welvanix.ui.childTutorial.TutorialMainActivity
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.planoshop.childShopScreen.ChildShopActivity
import co.welvanix.ui.pointsTour.ChildCrateTutorialFragment1
import co.welvanix.ui.pointsTour.ChildGoldTutorialFragment1
import co.welvanix.utils.Utils
import co.welvanix.wave.MultiWaveHeader
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Implements ChildModeCallbacks and is handed to the view model as its navigator in
 * setDataBinding, so dashboard actions arrive in the callback overrides below.
 */
class ChildModeActivity : BaseActivity(),
    ChildModeCallbacks {

    /**
     * Remote interface of the bound PlanoService. It is null until onServiceConnected runs and
     * again after a disconnect, so calls on it go through ?. or sit inside try blocks.
     */
    private var planoService: TimerApi? = null
    /**
     * True from onServiceConnected until an unbind or disconnect. Every unbindService call here is
     * guarded by it, because unbinding a connection that is not bound throws
     * IllegalArgumentException.
     */
    private var serviceBound = false
    /**
     * Set once a logout path has stopped the service. After that, stopServiceIfNeeded neither
     * unbinds again nor restarts the service.
     */
    private var serviceStopped = false
    /**
     * Set just before the behaviour or shop screen is launched and cleared in onResume. onStop
     * reads it to let the service run unbound while the other screen is in front.
     */
    private var awaitingResult = false

    /**
     * Child whose data this screen shows. It is read from preferences in setupCircleProgress and
     * again in onStart.
     */
    private var childId = 0
    /**
     * Locally stored profile. It is null until setupCircleProgress loads it and is replaced
     * whenever the service pushes a new one; many methods dereference it with !!, so they assume a
     * profile exists.
     */
    private var childProfile: ChildProfile? = null

    /**
     * Last applied day cycle. It starts null, so the first updateDayCycle call always sets the
     * background and picture.
     */
    private var currentDayCycle: DayCycle? = null
    private var bottomSheet: ChildTutorialSheet? = null

    /**
     * Set by forceLogout when device admin still reports as enabled; the next onResume then
     * completes the logout.
     */
    private var logoutPending = false
    /**
     * Created in setDataBinding, registered with LocalBroadcastManager in onResume and removed
     * only in onDestroy, so it keeps receiving while the activity is paused.
     */
    private var resetReceiver: BroadcastReceiver? = null

    /**
     * One shared bobbing animation, attached to whichever day-cycle picture is visible.
     */
    private var slideAnimation: Animation? = null

    /**
     * Number of the three tracked tutorial types that the server marks complete; it drives the
     * badge count.
     */
    private var completedTutorials = 0
    /**
     * Sum of tutorialPoints over the tracked tutorials that are not yet complete, so 0 means none
     * of them is outstanding or none has been fetched yet.
     */
    private var tutorialPoints = 0

    /**
     * Starts from the stored token and is replaced when Firebase returns a fresh one.
     */
    private var fcmToken: String = ""

    /**
     * Copy of the last fetched tutorial list, cleared and refilled on each successful fetch.
     */
    private var childTutorials: MutableList<ChildTutorial> = mutableListOf()

    private val viewModel: ChildModeViewModel by viewModel()
    private val profileRepository: ChildProfileDao by inject()

    /**
     * Binding callback for PlanoService. On connect it registers serviceCallback, so profile
     * updates flow back here, and asks the service to start its timer. Remote or other failures
     * are swallowed, and serviceBound is set true even when they occur.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            planoService = TimerApi.Stub.asInterface(service)
            try {
                planoService?.registerListener(serviceCallback)
                planoService!!.startTimer("start")
            } catch (_: Exception) {
            }
            serviceBound = true
        }

        // Runs only when the connection to the service is lost, not on unbindService. Clearing
        // planoService turns later ?. calls into no-ops.
        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
            planoService = null
        }
    }

    /**
     * Listener the service calls back through. sendProfile arrives on a binder thread, so its work
     * is posted to the UI thread before it touches views or fields.
     */
    private val serviceCallback = object : MyAidlInterface.MyAidlInterfaceStub() {
        override fun sendProfile(cn: String, cp: ChildProfile) {
            runOnUiThread {
                // cn must be a decimal integer string, because toInt throws otherwise. The value
                // is kept as serviceCounter and later sent with the screen-time update.
                viewModel.preferences.serviceCounter = cn.toInt()
                childProfile = cp
                // The profile is saved before it is drawn, so a later reload in onStart sees the
                // same profile the screen shows.
                profileRepository.save(childProfile!!)
                applyProfile(childProfile!!)
            }
        }

        // Pairing updates are ignored on this screen.
        override fun sendPair(pairStatus: String, sr: String) {}
    }

    /**
     * Each observer is created once and reused. LiveData ignores a second observe call with an
     * observer already attached to this owner, so repeated request calls do not stack duplicate
     * handlers.
     */
    private val androidChildModeStatsObserver by lazy {
        androidx.lifecycle.Observer<ApiResponse<DataEnvelope<ResponseChildModeStats>>> {
            handleStatsResponse(it)
        }
    }
    private val getDailyRewardSummaryObserver by lazy {
        androidx.lifecycle.Observer<ApiResponse<DataEnvelope<ResponseRewardSummary>>> {
            handleRewardResponse(it)
        }
    }
    private val updateScreenTimeUsageObserver by lazy {
        androidx.lifecycle.Observer<ApiResponse<BaseResponse>> {
            handleScreenTimeResponse(it)
        }
    }
    private val checkParentPasswordObserver by lazy {
        androidx.lifecycle.Observer<ApiResponse<DataEnvelope<ResponseCheckParentPassword>>> {
            handlePasswordResponse(it)
        }
    }
    private val switchParentModeObserver by lazy {
        androidx.lifecycle.Observer<ApiResponse<BaseResponse>> {
            handleLogoutResponse(it)
        }
    }
    private val initChildTutorialObserver by lazy {
        androidx.lifecycle.Observer<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> {
            handleInitTutorialResponse(it)
        }
    }
    private val getChildTutorialsByChildIDObserver by lazy {
        androidx.lifecycle.Observer<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> {
            handleTutorialsResponse(it)
        }
    }
    private val resetChildModeObserver by lazy {
        androidx.lifecycle.Observer<ApiResponse<DataEnvelope<ResponseResetChildMode>>> {
            handleResetResponse(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_child_mode_revamp

    /**
     * Builds the screen once, and the order of steps matters. setupTranslateAnimation must run
     * before updateDayCycle, which attaches slideAnimation to the visible picture.
     * setupCircleProgress loads childProfile, which the tutorial checks further down read.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this
        // Buttons start disabled; they are enabled by the circle animation listener or by
        // onResume's delayed task.
        viewModel.setEnabled(false)
        // Stored in the companion, so the value outlives this instance and is shared with any
        // later one until launchTutorialMain clears it.
        fromTutorial = intent.getBooleanExtra("from", false)

        Glide.with(this).load(R.drawable.ic_loading).into(findViewById<ImageView>(R.id.loadingImage))
        // This loading overlay is hidden only from the circle animation listener in
        // setupCircleProgress.
        findViewById<ConstraintLayout>(R.id.loading).visibility = View.VISIBLE
        AnalyticsTracker.trackPageTime(
            this,
            "Child Mode",
            viewModel.preferences.userId.toString(),
            viewModel.preferences.childId.toString(),
            "",
            "",
        )
        Utils.trackScreen(this, "childDashboard")
        startCloudAnimation()
        setupTranslateAnimation()
        updateDayCycle()
        setupWaves()
        setupDayCircle()
        setupCircleProgress()
        findViewById<ConstraintLayout>(R.id.childShop).visibility = View.GONE

        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Any local broadcast with this action forces a logout. The receiver only takes effect
        // once onResume registers it.
        resetReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "co.welvanix.action.RESET_CHILD_MODETOPARENT") {
                    forceLogout(2)
                }
            }
        }

        // Uses the childProfile loaded by setupCircleProgress above, if there is one.
        if (childProfile?.isTutorialInitialized == false) {
            // A profile whose tutorials are not initialized starts the server init request;
            // otherwise the list is fetched directly. With no profile neither request runs.
            fetchChildTutorials()
        } else if (childProfile != null) {
            requestTutorialModel()
        }

        // The stored token is used until the asynchronous Firebase request completes. A failed
        // request stores the literal "empty" instead.
        fcmToken = viewModel.preferences.fcmToken
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    fcmToken = "empty"
                    viewModel.preferences.fcmToken = fcmToken
                    return@OnCompleteListener
                }
                fcmToken = task.result
                viewModel.preferences.fcmToken = fcmToken
            },
        )
        // Replaces the process-wide handler for uncaught exceptions on every thread, not only for
        // this activity.
        Thread.setDefaultUncaughtExceptionHandler(MyExceptionHandler(this))

        // childProfile!! throws when no profile is stored. That exception is recorded to
        // Crashlytics, and no tutorial request is made here.
        try {
            if (!childProfile!!.isTutorialInitialized) {
                fetchChildTutorials()
            } else {
                requestTutorialModel()
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }

        // tutorialPoints has not been filled in yet at this point, because the tutorial responses
        // are delivered only after the activity starts. The sheet therefore opens with the initial
        // value.
        if (fromTutorial) {
            bottomSheet = ChildTutorialSheet.newInstance(fromTutorial, tutorialPoints)
            if (bottomSheet?.isAdded == false) {
                bottomSheet?.show(
                    supportFragmentManager,
                    bottomSheet?.tag,
                )
            }
        }
    }

    /**
     * Moves the view vertically from its place down by 1% of the parent's height and back every 2
     * seconds, forever, at constant speed. The horizontal deltas are zero.
     */
    private fun setupTranslateAnimation() {
        slideAnimation = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0.01f,
        )
        slideAnimation?.duration = 2000
        slideAnimation?.repeatCount = Animation.INFINITE
        slideAnimation?.repeatMode = Animation.REVERSE
        slideAnimation?.interpolator = LinearInterpolator()
    }

    /**
     * Sets up the screen-time circle. The maximum is the profile's dailyAllowance, or 7200 when
     * there is no profile or the allowance is 0. The bar starts red once the used amount reaches
     * the allowance, so a profile with allowance 0 and a used value of 0 or more starts red.
     */
    private fun setupCircleProgress() {
        val circleView = findViewById<CircleProgressView>(R.id.circle_view)
        circleView.setUnitPosition(UnitPosition.BOTTOM)
        circleView.setSeekModeEnabled(false)
        circleView.setFillCircleColor(ContextCompat.getColor(this, R.color.one))
        childId = viewModel.preferences.childId
        // First load of childProfile in the activity; setDataBinding relies on it for the tutorial
        // checks that follow.
        childProfile = profileRepository.findByChildId(childId)
        val maxValue = if (childProfile != null && childProfile!!.dailyAllowance != 0) {
            childProfile!!.dailyAllowance.toFloat()
        } else {
            7200f
        }
        circleView.setMaxValue(maxValue)
        circleView.setValue(0f)
        circleView.setDirection(Direction.CW)
        circleView.setUnit("")
        circleView.setAutoTextSize(false)
        circleView.setUnitVisible(false)
        circleView.setUnitVisible(false)
        circleView.setTextSize(0)
        circleView.setUnitSize(40)
        circleView.setUnitScale(1.9f)
        circleView.setTextScale(1.9f)
        val tf = Utils.loadTypeface(this)
        circleView.setTextTypeface(tf)
        val color = if (childProfile != null && childProfile!!.dailyAllowanceUsed >= childProfile!!.dailyAllowance) {
            R.color.red
        } else {
            R.color.three
        }
        circleView.setBarColor(ContextCompat.getColor(this, color))
        circleView.setTextColorAuto(false)
        circleView.setTextColor(Color.WHITE)
        circleView.setTextMode(TextMode.TEXT)
        circleView.setShowTextWhileSpinning(true)
        // Drives the loading overlay and button state. SPINNING shows the overlay and hides the
        // unit. ANIMATING enables the buttons and hides the overlay after 2 s, and
        // END_SPINNING_START_ANIMATING does the same after 1 s.
        circleView.setOnAnimationStateChangedListener { animationState ->
            when (animationState) {
                AnimationState.IDLE,
                AnimationState.START_ANIMATING_AFTER_SPINNING,
                -> {
                    findViewById<CircleProgressView>(R.id.circle_view).setTextMode(TextMode.TEXT)
                    findViewById<CircleProgressView>(R.id.circle_view).isUnitVisible = (true)
                }
                AnimationState.ANIMATING -> {
                    findViewById<CircleProgressView>(R.id.circle_view).setTextMode(TextMode.TEXT)
                    findViewById<CircleProgressView>(R.id.circle_view).isUnitVisible = (true)
                    viewModel.setEnabled(true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<ConstraintLayout>(R.id.loading).visibility = View.GONE
                    }, 2000)
                }
                AnimationState.END_SPINNING_START_ANIMATING -> {
                    viewModel.setEnabled(true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<ConstraintLayout>(R.id.loading).visibility = View.GONE
                    }, 1000)
                }
                AnimationState.SPINNING -> {
                    findViewById<ConstraintLayout>(R.id.loading).visibility = View.VISIBLE
                    findViewById<CircleProgressView>(R.id.circle_view).setTextMode(TextMode.TEXT)
                    findViewById<CircleProgressView>(R.id.circle_view).isUnitVisible = (false)
                }
                else -> {}
            }
        }
    }

    /**
     * Sets up the time-of-day circle on a 0 to 24 scale. updateDayCycle feeds it a value built as
     * hours.minutes text, for example "8.40", which becomes 8.4.
     */
    private fun setupDayCircle() {
        val dayCircle = findViewById<CircleProgressView>(R.id.circle_view1)
        dayCircle.setUnitPosition(UnitPosition.BOTTOM)
        dayCircle.setFillCircleColor(ContextCompat.getColor(this, R.color.one))
        dayCircle.setMaxValue(24f)
        dayCircle.setSeekModeEnabled(false)
        dayCircle.setValue(0f)
        dayCircle.setDirection(Direction.CW)
        dayCircle.setUnit("")
        dayCircle.setAutoTextSize(false)
        dayCircle.setUnitVisible(false)
        dayCircle.setTextSize(0)
        dayCircle.setUnitSize(40)
        dayCircle.setUnitScale(1.9f)
        dayCircle.setTextScale(1.9f)
        val tf = Utils.loadTypeface(this)
        dayCircle.setTextTypeface(tf)
        dayCircle.setBarColor(ContextCompat.getColor(this, R.color.three))
        dayCircle.setTextColorAuto(false)
        dayCircle.setTextColor(Color.WHITE)
        dayCircle.setTextMode(TextMode.TEXT)
        dayCircle.setShowTextWhileSpinning(true)
        dayCircle.setOnAnimationStateChangedListener { animationState ->
            when (animationState) {
                AnimationState.START_ANIMATING_AFTER_SPINNING,
                AnimationState.IDLE,
                AnimationState.ANIMATING,
                -> {
                    findViewById<CircleProgressView>(R.id.circle_view1).setTextMode(TextMode.TEXT)
                    findViewById<CircleProgressView>(R.id.circle_view1).isUnitVisible = (true)
                }
                AnimationState.SPINNING -> {
                    findViewById<CircleProgressView>(R.id.circle_view1).setTextMode(TextMode.TEXT)
                    findViewById<CircleProgressView>(R.id.circle_view1).isUnitVisible = (false)
                }
                else -> {}
            }
        }
    }

    /**
     * Opens the gold tutorial as a slide-up overlay, replacing whatever overlay is in the frame.
     */
    override fun onSessionExpired() {
        val fragment = ChildGoldTutorialFragment1.create(true)
        showSlideUpFragment(fragment)
    }

    /**
     * Pushes the logout fragment on top of any current overlay; Back removes it.
     */
    override fun onLockChanged() {
        val fragment = ChildModeLogout.newInstance(true)
        showFragment(fragment)
    }

    /**
     * Pushes the screen-timer guide on top of the overlay stack.
     */
    override fun onLoading() {
        val fragment = ChildModeScreenTimerGuide.newInstance(true)
        showFragment(fragment)
    }

    override fun onUnlocked() {
        val fragment = ChildModeCratesGuide.newInstance(true)
        showFragment(fragment)
    }

    /**
     * Acts only while the buttons are enabled and disables them at once, so a double tap cannot
     * open two screens; onResume's delayed task or the circle listener enables them again. With no
     * outstanding tutorial points and not coming from the tutorial, it opens TutorialMainActivity;
     * otherwise it shows the tutorial sheet.
     */
    override fun onSuccess() {
        if (viewModel.enabled!!.get()) {
            viewModel.setEnabled(false)
            if (tutorialPoints == 0 && !fromTutorial) {
                launchTutorialMain()
            } else {
                bottomSheet = ChildTutorialSheet.newInstance(fromTutorial, tutorialPoints)
                if (bottomSheet?.isAdded == false) {
                    bottomSheet?.show(
                        supportFragmentManager,
                        bottomSheet?.tag,
                    )
                }
            }
        }
    }

    /**
     * Sets awaitingResult before leaving, so onStop releases the service binding while
     * BehaviourModeActivity is in front.
     */
    override fun onDone() {
        if (viewModel.enabled!!.get()) {
            viewModel.setEnabled(false)
            awaitingResult = true
            val intent = Intent(this, BehaviourModeActivity::class.java).apply {
                putExtra("child_id", childId)
            }
            startActivityForResult(intent, 28)
        }
    }

    override fun onRetry() {
        val fragment = ChildCrateTutorialFragment1.newInstance(true)
        showSlideUpFragment(fragment)
    }

    /**
     * Same guarded flow as onDone, but opens the shop with the same request code 28.
     */
    override fun onFailure() {
        if (viewModel.enabled!!.get()) {
            viewModel.setEnabled(false)
            awaitingResult = true
            val intent = Intent(this, ChildShopActivity::class.java).apply {
                putExtra("child_id", childId)
            }
            startActivityForResult(intent, 28)
        }
    }

    /**
     * Runs on every return to the screen. A pending logout is completed here, because forceLogout
     * defers it while device admin still reports as active; otherwise stats are refreshed and the
     * reset receiver is re-registered.
     */
    override fun onResume() {
        super.onResume()
        viewModel.preferences.isChildModeRunning = true
        awaitingResult = false
        viewModel.preferences.isForeground = false
        if (logoutPending) {
            finishAffinity()
            // Removes the admin again, in case the earlier request had not yet taken effect.
            val dpm = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
            dpm.removeActiveAdmin(ComponentName(this, MyAdmin::class.java))
            viewModel.preferences.isChildModeRunning = false
            viewModel.preferences.isLockEnabled = false
            viewModel.preferences.accessToken = ""
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            reportDailyProgress()
            // Unregistering first keeps exactly one registration across repeated resumes;
            // unregistering a receiver that is not registered does nothing. resetReceiver must
            // already exist from setDataBinding, or the !! throws.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(resetReceiver!!)
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(resetReceiver!!, IntentFilter("co.welvanix.action.RESET_CHILD_MODETOPARENT"))
        }

        // Checked on every resume, so the user is sent to accessibility settings each time until
        // UninstallService is enabled.
        if (!isAccessibilityServiceEnabled(this)) {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }
        // Enables the dashboard buttons again 1.5 s after the resume, undoing the disable done by
        // onSuccess, onDone or onFailure.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.setEnabled(true)
        }, 1500)
    }

    /**
     * Reloads the child's profile on every start and logs out when no usable token is stored. It
     * requests the reward summary when the device or daily state changed, then rebinds the
     * service.
     */
    override fun onStart() {
        super.onStart()

        // A non-zero child_id extra overrides the stored child; 0 means the extra is absent, and
        // the stored id stays.
        if (intent.getIntExtra("child_id", 0) != 0) {
            viewModel.preferences.childId = intent.getIntExtra("child_id", 0)
        }

        childId = viewModel.preferences.childId
        childProfile = profileRepository.findByChildId(childId)
        // Returning here skips binding the service, which forceLogout has just stopped.
        if (childProfile == null || childProfile!!.childAccessToken == "") {
            forceLogout(1)
            return
        }

        val devicePreviousID = viewModel.preferences.deviceId
        val deviceCurrentID = Utils.getDeviceId()
        // Skipping needs all three conditions: the same device id as last time, no pending daily
        // reset prompt, and the reward-claimed flag unset. For example, a new device id alone
        // makes this false, so the id is stored and the reward summary is requested.
        val canSkipPostDetails =
            devicePreviousID == deviceCurrentID && !childProfile!!.showDailyResetPrompt && !viewModel.preferences.isRewardClaimed
        if (!canSkipPostDetails) {
            viewModel.preferences.deviceId = deviceCurrentID
            EventBus.getDefault().post(EnabledFlag(false))
            // The prompt flag is cleared and saved before the request, so the prompt triggers this
            // branch only once.
            childProfile!!.showDailyResetPrompt = false
            profileRepository.save(childProfile!!)
            reportChildProgress()
        }
        // Binds to and starts the service on every start; serviceBound turns true only once
        // onServiceConnected runs.
        startPlanoService()

        // Fetch reset mode status
        if (viewModel.preferences.isResetPending &&
            !fromTutorial
        ) {
            // Starts a chain: resetChildMode, then on errorCode 0 the parent-mode switch, which
            // ends in the full logout in handleLogoutResponse.
            requestChildProfile()
        }
    }

    /**
     * Acts only when another screen of this app was launched for a result; plain backgrounding
     * keeps the binding.
     */
    override fun onStop() {
        super.onStop()
        if (awaitingResult) {
            stopServiceIfNeeded()
        }
    }

    /**
     * Binds to get the callback interface and also starts the service, so the service keeps
     * running after the activity unbinds. On Android O and later it is started as a foreground
     * service, and the platform requires such a service to call startForeground promptly.
     */
    private fun startPlanoService() {
        val svc = Intent(this, PlanoService::class.java).apply {
            putExtra("child_id", childId)
        }
        bindService(svc, serviceConnection, BIND_AUTO_CREATE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, svc)
        } else {
            startService(svc)
        }
    }

    /**
     * Drops this activity's binding and stops the service, then starts it again without a binding
     * so it keeps running while another screen is in front. It does nothing once a logout path has
     * set serviceStopped, and it restarts the service only when the profile still has a non-empty
     * token.
     */
    private fun stopServiceIfNeeded() {
        if (!serviceStopped && serviceBound) {
            try {
                planoService?.unregisterListener(serviceCallback)
            } catch (_: Exception) {
            }
            unbindService(serviceConnection)
            serviceBound = false
            stopService(Intent(this, PlanoService::class.java))
        }
        if (!serviceStopped) {
            if (childProfile != null) {
                if (childProfile!!.childAccessToken != "") {
                    val svc = Intent(this, PlanoService::class.java).apply {
                        putExtra("child_id", viewModel.preferences.childId)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(this, svc)
                    } else {
                        startService(svc)
                    }
                }
            }
        }
    }

    /**
     * Stops face detection before the tutorial opens; onActivityResult restarts it when request
     * 1035 returns RESULT_OK. Clearing fromTutorial affects every instance, because the flag lives
     * in the companion.
     */
    fun launchTutorialMain() {
        fromTutorial = false
        sendBroadcast(
            Intent(this, FaceDetectionReceiver::class.java)
                .setAction("co.welvanix.action.STOP_FACE_DETECTION"),
        )
        val intent = Intent(this@ChildModeActivity, TutorialMainActivity::class.java)
        startActivityForResult(intent, 1035)
    }

    /**
     * Adds the fragment on top of any current overlay, so several overlays can stack. Each is on
     * the back stack, and Back removes them one at a time.
     */
    fun showFragment(frag: BaseFragment) {
        findViewById<FrameLayout>(R.id.frameLayout).visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slideinright,
                0,
                0,
                R.anim.slideoutleft,
            )
            .add(R.id.frameLayout, frag)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Unlike showFragment, this replaces the frame's content. The replaced fragment still comes
     * back on Back, because the transaction is on the back stack.
     */
    private fun showSlideUpFragment(fragment: BaseFragment) {
        findViewById<FrameLayout>(R.id.frameLayout).visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_up,
                0,
                0,
                R.anim.slidedown,
            )
            .replace(R.id.frameLayout, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Pops back to and including the first back-stack entry, which removes every overlay at once.
     * It needs at least one entry, because getBackStackEntryAt(0) throws on an empty stack;
     * onBackPressed calls it only when exactly one entry is present.
     */
    fun hideTutorialOverlay() {
        findViewById<FrameLayout>(R.id.frameLayout).visibility = View.GONE
        val tutorialEntryIndex = 0
        val tutorialEntry = supportFragmentManager.getBackStackEntryAt(tutorialEntryIndex)
        supportFragmentManager.popBackStackImmediate(
            tutorialEntry.id,
            FragmentManager.POP_BACK_STACK_INCLUSIVE,
        )
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Sends the reset-mode request authenticated with the session token, and handleResetResponse
     * continues the chain. Without a network connection only a toast is shown and nothing is sent.
     */
    fun requestChildProfile() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }
        val authToken = viewModel.preferences.sessionToken
        val postModel = PostGetChildProfile(
            accessToken = authToken,
            childID = childId.toString(),
            parentId = viewModel.preferences.userId.toString(),
        )
        viewModel.resetChildMode(postModel)
        viewModel.resetChildModeResultLiveData.observe(this, resetChildModeObserver)
    }

    /**
     * Only errorCode 0 clears the pending-reset flag and requests the parent-mode switch. A null
     * envelope or any other code leaves the flag set, so onStart tries again on the next start.
     */
    private fun handleResetResponse(rp: ApiResponse<DataEnvelope<ResponseResetChildMode>>) {
        when (rp.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                rp.data?.errorCode?.let {
                    if (it == 0) {
                        viewModel.preferences.isResetPending = false
                        requestParentModeSwitch()
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * On errorCode 0, stores and shows the child's points. cratePoints becomes the current score,
     * the text_slash string and the base score joined, so 40 and 100 give "40", the slash text and
     * "100"; gamePoints takes planoPoints. It then asks the service to refresh with
     * startTimer("update"). errorCode 173 forces a logout, and any other code is ignored.
     */
    @SuppressLint("SetTextI18n")
    private fun handleStatsResponse(rp: ApiResponse<DataEnvelope<ResponseChildModeStats>>) {
        when (rp.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (rp.data!!.errorCode == 0) {
                    childProfile!!.cratePoints =
                        rp.data!!.data!!.childModeStats!!.behaviourCurrentScore.toString() +
                        getString(R.string.text_slash) + rp.data!!.data!!.childModeStats!!.behaviourBaseScore
                    childProfile!!.gamePoints = rp.data!!.data!!.childModeStats!!.planoPoints!!
                    profileRepository.save(childProfile!!)
                    findViewById<TextView>(R.id.gold_points).text =
                        rp.data!!.data!!.childModeStats!!.planoPoints.toString()
                    viewModel.preferences.gamePoints =
                        rp.data!!.data!!.childModeStats!!.planoPoints.toString()
                    val gpText = rp.data!!.data!!.childModeStats!!.behaviourCurrentScore.toString() + getString(R.string.text_slash) + rp.data!!.data!!.childModeStats!!.behaviourBaseScore
                    findViewById<TextView>(R.id.crate_points).text = gpText
                    try {
                        planoService?.startTimer("update")
                    } catch (_: Exception) {
                    }
                } else if (rp.data!!.errorCode == 173) {
                    forceLogout(3)
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Draws a profile pushed by the service. Points are shown only when dailyAllowance is
     * non-zero. Once used time reaches the allowance, the circle and label stop at the allowance
     * and turn red; for example, allowance 3600 with 4000 used shows 3600, "1h 0m" and red.
     */
    private fun applyProfile(profile: ChildProfile) {
        if (profile.dailyAllowance != 0) {
            viewModel.preferences.gamePoints = profile.gamePoints.toString()
            findViewById<TextView>(R.id.gold_points).text = profile.gamePoints.toString()
            findViewById<TextView>(R.id.crate_points).text = profile.cratePoints.toString()
        }
        val circleView = findViewById<CircleProgressView>(R.id.circle_view)
        if (profile.dailyAllowance != 0 && profile.dailyAllowanceUsed >= profile.dailyAllowance) {
            circleView.setValueAnimated(profile.dailyAllowance.toFloat())
            findViewById<TextView>(R.id.screenTimeUsed).text = formatDuration(profile.dailyAllowance)
            circleView.setBarColor(ContextCompat.getColor(this, R.color.red))
            updateDayCycle()
        } else {
            circleView.setValueAnimated(profile.dailyAllowanceUsed.toFloat())
            findViewById<TextView>(R.id.screenTimeUsed).text = formatDuration(profile.dailyAllowanceUsed)
            updateDayCycle()
            circleView.setBarColor(ContextCompat.getColor(this, R.color.three))
        }
    }

    /**
     * Called from onResume on every resume. It requires childProfile with a non-null
     * childAccessToken, since both are dereferenced with !!; the result goes to
     * handleStatsResponse.
     */
    fun reportDailyProgress() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }
        val mode = 1
        viewModel.loadChildModeStats(
            PostChildProgressReport(
                parentID = viewModel.preferences.userId.toString().toInt(),
                accessToken = childProfile!!.childAccessToken!!,
                childId = childId,
            ),
        )
        viewModel.androidChildModeStatsResultLiveData.observe(this, androidChildModeStatsObserver)
    }

    /**
     * Requests the daily reward summary, which handleRewardResponse handles. onStart calls it only
     * when the device or daily state changed.
     */
    private fun reportChildProgress() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }
        val mode = 1
        val childProgressPostModel = PostChildProgressReport(
            parentID = viewModel.preferences.userId.toString().toInt(),
            accessToken = childProfile!!.childAccessToken!!,
            childId = childId,
        )
        viewModel.fetchRewardSummary(childProgressPostModel)
        viewModel.dailyRewardSummaryResultLiveData.observe(this, getDailyRewardSummaryObserver)
    }

    /**
     * A screen-time reward opens ChildModeDailyReset with every summary field, each of which must
     * be non-null. Otherwise, if no reward is marked claimed, the success screen is shown.
     * isRewardPending is cleared after any errorCode 0 response and after errors, but not for
     * other codes.
     */
    private fun handleRewardResponse(rp: ApiResponse<DataEnvelope<ResponseRewardSummary>>) {
        when (rp.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (rp.data!!.errorCode == 0) {
                    if (rp.data!!.data!!.rewardSummary!!.isScreentimeReward!!) {
                        val fragment = ChildModeDailyReset.newInstance(
                            rp.data!!.data!!.rewardSummary!!.isScreentimeReward!!,
                            rp.data!!.data!!.rewardSummary!!.isBehaviourEventReward!!,
                            rp.data!!.data!!.rewardSummary!!.screentimePoints!!,
                            rp.data!!.data!!.rewardSummary!!.behaviourEventPoints!!,
                            rp.data!!.data!!.rewardSummary!!.currentBehaviourScore!!,
                            rp.data!!.data!!.rewardSummary!!.baseBehaviourScore!!,
                            rp.data!!.data!!.rewardSummary!!.screentimeRewardID!!,
                            rp.data!!.data!!.rewardSummary!!.behaviourEventRewardID!!,
                            childId,
                        )
                        showFragment(fragment)
                    } else if (!viewModel.preferences.isRewardClaimed) {
                        val fragment = ChildModeDailyResetSuccess.newInstance()
                        showFragment(fragment)
                    }
                    viewModel.preferences.isRewardPending = false
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                viewModel.preferences.isRewardPending = false
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Authenticates with the child's access token rather than the session token, and hands the
     * result to handleLogoutResponse.
     */
    private fun requestParentModeSwitch() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }
        val authToken = childProfile!!.childAccessToken!!
        val userID = viewModel.preferences.userId.toString()
        val postModel = PostSwitchParentMode(
            accessToken = authToken,
            parentId = userID,
            childId = childId,
        )
        viewModel.switchParentMode(postModel)

        viewModel.switchParentModeResultLiveData.observe(this, switchParentModeObserver)
    }

    /**
     * On errorCode 0, performs the full teardown: it removes device admin, stops the timer,
     * unbinds and stops the service, clears stored tokens, counters and lock flags, and blanks the
     * profile's token. It then finishes this task and restarts at LoginActivity.
     */
    private fun handleLogoutResponse(rp: ApiResponse<BaseResponse>) {
        when (rp.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (rp.data!!.errorCode == 0) {

                    val dpm = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
                    dpm.removeActiveAdmin(ComponentName(this, MyAdmin::class.java))
                    viewModel.preferences.isChildModeRunning = false
                    try {
                        planoService!!.startTimer("stop")
                    } catch (_: Exception) {
                    }
                    if (serviceBound) {
                        try {
                            planoService?.unregisterListener(serviceCallback)
                        } catch (_: Exception) {
                        }

                        unbindService(serviceConnection)
                        serviceBound = false
                    }
                    // Set before stopService, so a later onStop cannot restart the service through
                    // stopServiceIfNeeded.
                    serviceStopped = true
                    stopService(Intent(this@ChildModeActivity, PlanoService::class.java))
                    viewModel.preferences.parentToken = ""
                    viewModel.preferences.deviceId = ""
                    viewModel.preferences.pushToken = ""
                    viewModel.preferences.sessionCount = 0
                    childProfile!!.lightSessionCount = 1
                    childProfile!!.faceSessionCount = 1
                    viewModel.preferences.accessToken = ""
                    viewModel.preferences.setScreenTimeUsed(0)
                    viewModel.preferences.appsLocked = false
                    viewModel.preferences.isLockEnabled = false
                    // A blank token makes the next onStart treat the profile as logged out.
                    childProfile!!.childAccessToken = ""
                    viewModel.preferences.currentStateName = ""
                    profileRepository.save(childProfile!!)
                    viewModel.preferences.childId = 0
                    viewModel.preferences.isLockEnabled = false
                    finishAffinity()
                    startActivity(Intent(this@ChildModeActivity, LoginActivity::class.java))
                } else {
                    Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Fetches the tutorial list, with the child id only in PostAuthenticator and 0 in that slot of
     * the request body. Results go to handleTutorialsResponse.
     */
    private fun requestTutorialModel() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }
        val authObj = PostAuthenticator(
            viewModel.preferences.accessToken,
            viewModel.preferences.userId,
            childId,
        )
        val authRequest = PostTutorialModel("", 0, 0, 0, authObj)
        viewModel.fetchChildTutorials(authRequest)
        viewModel.childTutorialsResultLiveData.observe(this, getChildTutorialsByChildIDObserver)
    }

    /**
     * Initializes tutorials on the server, passing childId in the request body. On success,
     * handleInitTutorialResponse follows with requestTutorialModel to fetch the list.
     */
    private fun fetchChildTutorials() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }
        val authObj = PostAuthenticator(
            viewModel.preferences.accessToken,
            viewModel.preferences.userId,
            childId,
        )
        val authRequest = PostTutorialModel("", 0, childId, 0, authObj)
        viewModel.initChildTutorial(authRequest)
        viewModel.initChildTutorialResultLiveData.observe(this, initChildTutorialObserver)
    }

    /**
     * Recounts from scratch on each success. Only FACE_TO_SCREEN, POSTURE and EYE_BREAKS, in any
     * letter case, are counted; for example, one of them complete and two incomplete with 1000
     * points each gives completedTutorials 1, tutorialPoints 2000 and a badge of 2. LOADING falls
     * to the empty branch.
     */
    private fun handleTutorialsResponse(rp: ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>) {
        when (rp.status) {
            ApiResponse.Status.SUCCESS -> {
                if (rp.data!!.errorCode == 0) {
                    if (rp.data!!.data != null) {
                        completedTutorials = 0
                        tutorialPoints = 0
                        childTutorials.clear()
                        childTutorials.addAll(rp.data!!.data!!.childTutorials!!.childTutorialList!!)
                        rp.data!!.data!!.childTutorials!!.childTutorialList!!.forEach {
                            when {
                                it.tutorialTypeName.equals("FACE_TO_SCREEN", true) -> {
                                    if (it.completionStatus == 1) {
                                        completedTutorials++
                                    } else {
                                        tutorialPoints += it.childTutorialType!!.tutorialPoints
                                    }
                                }

                                it.tutorialTypeName.equals("POSTURE", true) -> {
                                    if (it.completionStatus == 1) {
                                        completedTutorials++
                                    } else {
                                        tutorialPoints += it.childTutorialType!!.tutorialPoints
                                    }
                                }

                                it.tutorialTypeName.equals("EYE_BREAKS", true) -> {
                                    if (it.completionStatus == 1) {
                                        completedTutorials++
                                    } else {
                                        tutorialPoints += it.childTutorialType!!.tutorialPoints
                                    }
                                }
                            }

                            // Evaluated inside the loop, so the badge is rewritten for each item
                            // and ends with the final count. With all three complete, it is
                            // hidden.
                            if (completedTutorials != 3) {
                                findViewById<TextView>(R.id.blue).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.blue).text =
                                    (3 - completedTutorials).toString()
                            } else {
                                findViewById<TextView>(R.id.blue).visibility = View.GONE
                            }
                        }
                        // After 3 s, showTutorialIfNeeded works from the totals just computed.
                        Handler(Looper.getMainLooper()).postDelayed({
                            showTutorialIfNeeded()
                        }, 3000)
                    }
                } else {
                    Utils.showToast(Toast(this), rp.data!!.message, this)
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
     * Stores errorCode as text, which on this branch is always "0", then fetches the tutorial
     * list.
     */
    private fun handleInitTutorialResponse(rp: ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>) {
        when (rp.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (rp.data!!.errorCode == 0) {
                    viewModel.preferences.tutorialStatus = rp.data!!.errorCode.toString()
                    requestTutorialModel()
                } else {
                    Utils.showToast(Toast(this), rp.data!!.message, this)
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
     * On success, sends the screen-time update and the block-app update together. The parent-mode
     * switch happens only once handleScreenTimeResponse sees errorCode 0.
     */
    private fun handlePasswordResponse(rp: ApiResponse<DataEnvelope<ResponseCheckParentPassword>>) {
        when (rp.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (rp.data!!.errorCode == 0) {
                    requestScreenTimeUpdate()
                    viewModel.updateBlockApp(
                        PostUpdateBlockApp(
                            childProfile!!.childAccessToken!!,
                            viewModel.preferences.userId.toString(),
                            childId,
                        ),
                    )
                } else {
                    Utils.showToast(Toast(this), rp.data!!.message, this)
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Reports usage with reason "SwitchParentMode", a device type of Huawei or Android, and the
     * serviceCounter value captured at this moment; the response then resets the counter.
     */
    private fun requestScreenTimeUpdate() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            return
        }
        val deviceType = if (Utils.isHuawei()) {
            "Huawei"
        } else {
            "Android"
        }
        val authToken = childProfile!!.childAccessToken!!
        val serviceCounterSnapshot = viewModel.preferences.serviceCounter
        val updatePostModel = PostUpdateScreenTimeUsage(
            "SwitchParentMode",
            deviceType,
            authToken,
            childId,
            viewModel.preferences.userId,
            0,
            serviceCounterSnapshot,
        )
        viewModel.updateScreenTimeUsage(updatePostModel)
        viewModel.updateScreenTimeUsageResultLiveData.observe(
            this,
            updateScreenTimeUsageObserver,
        )
    }

    /**
     * Any successful response resets serviceCounter to 0, whatever its errorCode. Code 0 goes on
     * to the parent-mode switch, 112 and 110 force a logout, and other codes do nothing further.
     */
    private fun handleScreenTimeResponse(rp: ApiResponse<BaseResponse>) {
        when (rp.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                viewModel.preferences.serviceCounter = 0
                when (rp.data!!.errorCode) {
                    0 -> requestParentModeSwitch()
                    112, 110 -> forceLogout(4)
                    else -> {}
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Local logout without a server call. It follows the same teardown as handleLogoutResponse,
     * tolerates a null profile, and clears the stored tokens and lock flags.
     */
    fun forceLogout(i: Int) {
        val dpm = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
        dpm.removeActiveAdmin(ComponentName(this, MyAdmin::class.java))
        viewModel.preferences.isChildModeRunning = false
        try {
            // With no connected service, planoService!! throws; the catch absorbs that as well as
            // remote failures.
            planoService!!.startTimer("stop")
        } catch (_: Exception) {
        }
        if (serviceBound) {
            try {
                planoService?.unregisterListener(serviceCallback)
            } catch (_: Exception) {
            }

            unbindService(serviceConnection)
            serviceBound = false
        }
        serviceStopped = true
        stopService(Intent(this@ChildModeActivity, PlanoService::class.java))
        if (childProfile != null) {
            childProfile!!.childAccessToken = ""
            viewModel.preferences.currentStateName = ""
            childProfile!!.lightSessionCount = 1
            childProfile!!.faceSessionCount = 1
            profileRepository.save(childProfile!!)
        }
        viewModel.preferences.childId = 0
        viewModel.preferences.parentToken = ""
        viewModel.preferences.isLockEnabled = false
        viewModel.preferences.accessToken = ""
        viewModel.preferences.setScreenTimeUsed(0)
        viewModel.preferences.appsLocked = false
        // removeActiveAdmin does not take effect at once. If admin still reports as enabled,
        // finishing is deferred to onResume through logoutPending.
        if (!Utils.isAdminEnabled(this)) {
            finishAffinity()
            startActivity(Intent(this@ChildModeActivity, LoginActivity::class.java))
        } else {
            logoutPending = true
        }
    }

    /**
     * Handles only a successful result from the tutorial screen. It refreshes the tutorial list
     * and restarts the face detection stopped in launchTutorialMain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1035 && resultCode == Activity.RESULT_OK) {
            requestTutorialModel()
            sendBroadcast(
                Intent(this, FaceDetectionReceiver::class.java)
                    .setAction("co.welvanix.action.START_FACE_DETECTION"),
            )
        }
    }

    /**
     * Runs its body once per profile: it marks tutorials initialized and saves before anything
     * else, so it does not run again even if the sheet fails. The sheet opens only when the
     * outstanding points total exactly 3000 and the screen was not opened from the tutorial;
     * failures are recorded to Crashlytics.
     */
    private fun showTutorialIfNeeded() {
        if (!childProfile!!.isTutorialInitialized) {
            childProfile!!.isTutorialInitialized = true
            profileRepository.save(childProfile!!)
            if (tutorialPoints == 3000 && !fromTutorial) {
                try {
                    bottomSheet = ChildTutorialSheet.newInstance(fromTutorial, tutorialPoints)
                    if (bottomSheet?.isAdded == false) {
                        bottomSheet?.show(
                            supportFragmentManager,
                            bottomSheet?.tag,
                        )
                    }
                } catch (ex: Exception) {
                    Firebase.crashlytics.recordException(ex)
                }
            }
        }
    }

    /**
     * With one overlay, Back hides the frame and clears the stack. With more, it pops only the top
     * one and leaves the frame visible. With none, it falls through to the default handling.
     */
    override fun onBackPressed() {
        val backStackCount = supportFragmentManager.backStackEntryCount
        when (backStackCount) {
            0 -> super.onBackPressed()
            1 -> hideTutorialOverlay()
            else -> supportFragmentManager.popBackStack()
        }
    }

    /**
     * Releases the binding, the EventBus subscription and the local receiver. The sheet is
     * dismissed inside a try block, because dismissing after state has been saved throws
     * IllegalStateException.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (serviceBound) {
            try {
                planoService?.unregisterListener(serviceCallback)
            } catch (_: Exception) {
            }
            unbindService(serviceConnection)
            serviceBound = false
        }
        EventBus.getDefault().unregister(this)
        if (resetReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(resetReceiver!!)
        }
        try {
            if (bottomSheet?.isAdded == true) {
                bottomSheet?.dismiss()
            }
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
        }
    }

    /**
     * EventBus delivers on the posting thread by default, so these events must be posted from the
     * main thread for the view updates. An active event carries the gold points in position;
     * otherwise crate holds the crate text.
     */
    @Subscribe
    fun onEvent(event: SettingEntry) {
        if (event.active) {
            viewModel.preferences.gamePoints = event.position.toString()
            findViewById<TextView>(R.id.gold_points).text = event.position.toString()
        } else {
            findViewById<TextView>(R.id.crate_points).text = event.crate
        }
    }

    /**
     * Only the first line of waveVal is passed on, because the loop covers index 0 alone. Both
     * headers get the same single wave, flipped vertically by scaleY -1.
     */
    private fun setupWaves() {
        val waveVal =
            "70,25,1.4,1.4,-26\n100,5,1.4,1.2,15\n420,0,1.15,1,-10\n520,10,1.7,1.5,20\n220,0,1,1,-15"
        val waves = waveVal.split("\n")
        val header = findViewById<MultiWaveHeader>(R.id.waveHeader)
        val values: MutableList<String?> = ArrayList()
        for (i in 0..0) {
            values.add(waves[i])
        }
        val listString = java.lang.String.join("\n", values)
        header.setWaves(listString)
        header.scaleY = -1f
        header.setWaveHeight(10)
        header.setColorAlpha(1f)
        header.startAnimation()
        val header1 = findViewById<MultiWaveHeader>(R.id.waveHeader1)
        header1.setWaves(listString)
        header1.scaleY = -1f
        header1.setWaveHeight(10)
        header1.setColorAlpha(1f)
        header1.startAnimation()
    }

    /**
     * Updates the session bars and the time-of-day display. Exactly one of bar1 to bar4 is shown
     * for the number of whole sessionAllowance blocks used, capped at 4; for example, allowance
     * 1800 with 4000 used passes 2 × 1800 but not 3 × 1800, so bar2 shows. With no profile or a
     * zero allowance, the bars are left unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun updateDayCycle() {
        if (childProfile != null) {
            if (childProfile!!.sessionAllowance != 0) {
                val allo: Int = childProfile!!.sessionAllowance
                if (childProfile!!.dailyAllowanceUsed >= allo * 4) {
                    findViewById<ImageView>(R.id.bar1).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar2).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar3).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar4).visibility = View.VISIBLE
                } else if (childProfile!!.dailyAllowanceUsed >= allo * 3) {
                    findViewById<ImageView>(R.id.bar1).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar2).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar3).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.bar4).visibility = View.GONE
                } else if (childProfile!!.dailyAllowanceUsed >= allo * 2) {
                    findViewById<ImageView>(R.id.bar1).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.bar3).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar4).visibility = View.GONE
                } else if (childProfile!!.dailyAllowanceUsed >= allo * 1) {
                    findViewById<ImageView>(R.id.bar1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.bar2).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar3).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar4).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.bar1).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar2).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar3).visibility = View.GONE
                    findViewById<ImageView>(R.id.bar4).visibility = View.GONE
                }
            }
        }
        val calendar = Calendar.getInstance()
        var hrs = calendar[Calendar.HOUR_OF_DAY]
        var min = calendar[Calendar.MINUTE]
        // Hour 6 matches the morning range first, so night covers hours 0 to 5; the else branch is
        // not reached for valid hours.
        val cycle: DayCycle = when {
            hrs in 6..11 -> {
                DayCycle.MORNING
            }
            hrs in 12..17 -> {
                DayCycle.AFTERNOON
            }
            hrs in 18..23 -> {
                DayCycle.EVENING
            }
            hrs in 0..6 -> {
                DayCycle.NIGHT
            }
            else -> {
                DayCycle.MORNING
            }
        }
        // From here min holds the minutes left in the current hour, so 14:20 gives 40; on the hour
        // it stays 0.
        if (min > 0) {
            min = 60 - min
        }
        // hrs becomes the hours elapsed since 6:00, nextHrs the hours left until then
        var nextHrs: Int
        // Traces: 14:20 gives hrs 8, nextHrs 15 and "15h 40m". 14:00 gives nextHrs 15, then 16,
        // and "16h 0m". 06:00 gives 0 and "0h 0m". 03:15 gives nextHrs 3, then 2, with hrs 21, and
        // "2h 45m".
        if (hrs >= 6) {
            hrs -= 6
            nextHrs = if (hrs == 0 && min == 0) {
                hrs
            } else {
                23 - hrs
            }
            if (nextHrs != 0 && min == 0) {
                nextHrs++
            }
        } else {
            nextHrs = 6 - hrs
            hrs += 18
            if (min > 0) {
                nextHrs--
            }
        }
        // The circle value joins the elapsed hours with the minutes figure above, so 14:20 gives
        // "8.40", and the circle animates to 8.4 of 24.
        val timings = "$hrs.${min.toString().padStart(2, '0')}"
        val time = "${nextHrs}h ${min}m"
        findViewById<TextView>(R.id.timeLeft).text = time
        findViewById<CircleProgressView>(R.id.circle_view1).setValueAnimated(timings.toFloat())
        // Backgrounds and pictures change only when the cycle changes; calls within the same cycle
        // only update the time text and the circle.
        if (currentDayCycle != cycle) {
            currentDayCycle = cycle
            val evening = findViewById<ImageView>(R.id.evening)
            val first = findViewById<ImageView>(R.id.morning)
            val night = findViewById<ImageView>(R.id.night)
            val afternoon = findViewById<ImageView>(R.id.afternoon)
            afternoon.visibility = View.GONE
            evening.visibility = View.GONE
            night.visibility = View.GONE
            // All four pictures are hidden and their animations cleared first, so only the picture
            // for the new cycle carries the shared slideAnimation.
            first.visibility = View.GONE
            first.clearAnimation()
            afternoon.clearAnimation()
            evening.clearAnimation()
            night.clearAnimation()
            when (currentDayCycle) {
                DayCycle.MORNING -> {
                    findViewById<ConstraintLayout>(R.id.constraintLayout1).setBackgroundResource(
                        R.drawable.background1,
                    )
                    first.visibility = View.VISIBLE
                    afternoon.visibility = View.GONE
                    evening.visibility = View.GONE
                    night.visibility = View.GONE
                    first.setAnimation(slideAnimation)
                }
                DayCycle.AFTERNOON -> {
                    findViewById<ConstraintLayout>(R.id.constraintLayout1).setBackgroundResource(
                        R.drawable.background2,
                    )
                    first.visibility = View.GONE
                    afternoon.visibility = View.VISIBLE
                    evening.visibility = View.GONE
                    night.visibility = View.GONE
                    afternoon.setAnimation(slideAnimation)
                }
                DayCycle.EVENING -> {
                    findViewById<ConstraintLayout>(R.id.constraintLayout1).setBackgroundResource(
                        R.drawable.background3,
                    )
                    first.visibility = View.GONE
                    afternoon.visibility = View.GONE
                    evening.visibility = View.VISIBLE
                    night.visibility = View.GONE
                    evening.setAnimation(slideAnimation)
                }
                DayCycle.NIGHT -> {
                    findViewById<ConstraintLayout>(R.id.constraintLayout1).setBackgroundResource(
                        R.drawable.background4,
                    )
                    first.visibility = View.GONE
                    afternoon.visibility = View.GONE
                    evening.visibility = View.GONE
                    night.visibility = View.VISIBLE
                    night.setAnimation(slideAnimation)
                }
                else -> {}
            }
        }
    }

    override fun close() {}

    /**
     * Slides cloud2 to x = 600 px over 20 s and back, forever. The view-animation constants used
     * here have the same values as ValueAnimator's INFINITE and REVERSE.
     */
    private fun startCloudAnimation() {
        val animator = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.cloud2),
            "x",
            600f,
        )
        animator.duration = 20000
        animator.repeatCount = Animation.INFINITE
        animator.repeatMode = Animation.REVERSE
        animator.start()
    }

    /**
     * Computes whole hours and remaining minutes by integer division, dropping leftover seconds;
     * for example, 5430 gives 90 minutes, which is "1h 30m".
     */
    private fun formatDuration(i: Int): String {
        val minTot = i / 60
        val hrs = minTot / 60
        val min = minTot % 60
        return "" + hrs + "h " + min + "m"
    }

    /**
     * True only when accessibility is switched on globally and the colon-separated list of enabled
     * services contains this package name, a slash and UninstallService's canonical class name,
     * compared without regard to case. A missing setting counts as 0, and a null list counts as
     * not enabled.
     */
    private fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val expectedComponentName = packageName + "/" + UninstallService::class.java.canonicalName
        var accessibilityEnabled = 0
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                context.applicationContext.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED,
            )
        } catch (ignored: Settings.SettingNotFoundException) {
        }
        val colonSplitter = TextUtils.SimpleStringSplitter(':')
        if (accessibilityEnabled == 1) {
            val settingValue = Settings.Secure.getString(
                context.applicationContext.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            )
            if (settingValue != null) {
                colonSplitter.setString(settingValue)
                while (colonSplitter.hasNext()) {
                    val componentName = colonSplitter.next()
                    if (componentName.equals(expectedComponentName, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    companion object {
        /**
         * Shared by all instances in the process and kept across activity recreation. It is set
         * from the intent in setDataBinding and cleared in launchTutorialMain.
         */
        private var fromTutorial = false
    }
}
