/*
 * Supervises one child's device session from a foreground service. It loads the child's profile by
 * id and runs a once-per-second main-thread loop (screenRunnable) that checks the foreground app,
 * counts session time and pushes the timer to bound AIDL listeners. That loop stops while the
 * screen is off. Commands arrive three ways: the binder's startTimer strings, broadcasts
 * registered in onCreate, and EventBus events, which are delivered only after onStartCommand
 * registers the service. State is shared through the companion object and the preferences store,
 * whose active child id decides whether the service keeps running. onCreate must run before
 * onStartCommand, since the handlers and presenters it builds are later dereferenced with !!.
 */
package co.welvanix.services

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.RemoteException
import android.os.SystemClock
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.NotificationCompat
import co.welvanix.AnalyticsLogger
import co.welvanix.ChildProfile
import co.welvanix.MyAidlInterface
import co.welvanix.R
import co.welvanix.SessionStore
import co.welvanix.TimerApi
import co.welvanix.backend.postModels.PostAuthenticator
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.responseModels.ChildTutorial
import co.welvanix.base.AppPreferences
import co.welvanix.dialogs.EyeBreakCountdownDialog
import co.welvanix.events.TypeHolder
import co.welvanix.events.EnabledFlag
import co.welvanix.events.MarkerEvent
import co.welvanix.events.ClearSessionDialogEvent
import co.welvanix.events.NoticeEvent
import co.welvanix.events.SelectedFlag
import co.welvanix.events.BareEvent
import co.welvanix.events.BlankEvent
import co.welvanix.events.VisibleFlag
import co.welvanix.events.ToggleOptions
import co.welvanix.events.SourceHolder
import co.welvanix.events.PlainEvent
import co.welvanix.events.LockedFlag
import co.welvanix.events.EndTimeHolder
import co.welvanix.events.SignalEvent
import co.welvanix.events.PackageFilter
import co.welvanix.api.ChildProfileApi
import retrofit2.Retrofit
import co.welvanix.repository.ChildProfileDao
import co.welvanix.services.api.ApiPresenter
import co.welvanix.services.common.CommonDataPresenter
import co.welvanix.services.common.RewardsPresenter
import co.welvanix.services.koin.ScheduleController
import co.welvanix.services.mlkitcontrol.MLCommonController
import co.welvanix.services.overlay.NightOverlay
import co.welvanix.services.parentalControlSettings.ControlSettingsDialogManager
import co.welvanix.services.parentalControlSettings.ParentalControlSettingsController
import co.welvanix.services.receiver.ScheduleReceiver
import co.welvanix.services.session.SessionPresenter
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.childTutorial.distance.SafeDistanceActivity
import co.welvanix.ui.childTutorial.posture.PostureActivity
import co.welvanix.utils.SessionCounter
import co.welvanix.utils.Utils
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.mlkit.common.MlKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.Seconds
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ThreadLocalRandom
import timber.log.Timber

/**
 * The service can be both bound and started. onBind only hands out the AIDL stub, while
 * onStartCommand does all the per-child setup and starts monitoring.
 */
class PlanoService : Service() {

    /**
     * Process-wide state shared by every instance of the service and by outside callers. It
     * outlives onDestroy, which clears childProfile and childId only when preferences no longer
     * hold an active child. Koin resolves the repository, preferences, API and Retrofit lazily on
     * first access.
     */
    companion object CompOb : KoinComponent {
        val profileRepository : ChildProfileDao by inject()
        private val prefs : AppPreferences by inject()
        private val tutorialApi : ChildProfileApi by inject()
        private val apiClient : Retrofit by inject()
        /**
         * Cached profile of the active child. It is reloaded from the repository on 'update', on
         * ToggleOptions and after a successful session start, and most changes are written back
         * with save.
         */
        var childProfile : ChildProfile? = null
        var lastSessionTime : DateTime? = null
        var sessionStartTime : DateTime? = null
        var sessionUpdateTime : DateTime? = null
        /**
         * Taken from the 'child_id' extra in onStartCommand. It becomes -1 when the extra is
         * absent, stays 0 before any start, and keeps its previous value when the intent is null.
         */
        var childId = 0
        /**
         * Flipped by backgroundReceiver. While it is false, a pending tutorial timeout can fire.
         */
        var foreground = false
        /**
         * Set true by resetSessionState when a session resumes and false by startBreakTimer when a
         * break begins.
         */
        var restrictionsActive = false
        /**
         * Recomputed on every tick by updateRestrictions from the three dialog states.
         */
        var blockScreen = true
        /**
         * True between screen-off and screen-on. While it is set, screenRunnable returns without
         * doing anything.
         */
        var standby = false
    }
    /**
     * AIDL stub handed to bound clients. Registering and unregistering lock the listeners list,
     * the same lock that broadcastState and screenRunnable take, so a client is never added during
     * an iteration.
     */
    private val binder : TimerApi.Stub = object : TimerApi.Stub () {
        override fun unregisterListener (listener : MyAidlInterface) {
            synchronized(listeners) { listeners.remove(listener) } }
        override fun registerListener (listener : MyAidlInterface) {
            synchronized(listeners) { listeners.add(listener) } }
        // Dispatches a command string. 'update' reloads the profile for the current childId and
        // refreshes the children profiles. 'start' copies the profile's name, image, id and token
        // into preferences. 'stop' clears the session timer, token, progress flag and active child
        // id, blanks the stored access token and stops the service. Any other string does nothing.
        // 'start' and 'stop' dereference childProfile with !!, so a profile must already be
        // loaded.
        override fun startTimer(state : String) {
            synchronized(state) {
                when (state) {
                    "update" -> { childProfile = profileRepository
                        .findByChildId(childId)
                        // commonDataPresenter is created only in onStartCommand, so before that
                        // 'update' reloads the profile and nothing more.
                        if (commonDataPresenter != null) {
                            commonDataPresenter!!.getChildrenProfile() }
                    }
                    "start" -> {
                        prefs.setChildName(childProfile!!.childFirstName)
                        prefs.setProfileImage(childProfile!!.profileImage!!)
                        prefs.setActiveNewChildId(childProfile!!.childID)
                        prefs.setChildNewToken(childProfile!!.childAccessToken!!.toString())
                        broadcastState("Starting")
                    }
                    "stop" -> {
                        broadcastState("Stopping")
                        // With the active child id at 0, a later onStartCommand stops at once and
                        // onDestroy drops the cached profile and id.
                        prefs.setSessionNewTimer(0); prefs.setChildNewToken("")
                        prefs.setSessionInProgress(false); prefs.setActiveNewChildId(0)
                        childProfile!!.childAccessToken = ""
                        profileRepository.save(childProfile!!)
                        // stopSelf leads to onDestroy, which saves the counts and sends the
                        // restart broadcast.
                        stopSelf()
                    }
                }
            }
        }
    }
    /**
     * Drives the once-per-second schedule-end polling that EndTimeHolder starts and SelectedFlag
     * cancels.
     */
    private lateinit var timer : Timer
    /**
     * End of the current schedule block. It stays null until an EndTimeHolder event arrives; until
     * then checkScheduleEnd only logs.
     */
    private var scheduleEndTime: LocalTime? = null
    /**
     * Both tutorial fields are lateinit and are filled from the server's tutorial list in the
     * TypeHolder handler. Reading either one before a matching tutorial has arrived throws.
     */
    private lateinit var distanceTutorial : ChildTutorial
    private lateinit var postureTutorial : ChildTutorial
    /**
     * Set by eyeBreakReceiver. While it is true, going to the background does not arm the tutorial
     * timeout, and coming to the foreground always cancels it.
     */
    private var eyeBreakActive = false
    private var blockOverlay: ScheduleController? = null
    private var rewardsPresenter: RewardsPresenter? = null
    private var mlController: MLCommonController? = null
    private var usageMonitor: NightOverlay? = null
    private var sessionPresenter: SessionPresenter? = null
    private var apiPresenter: ApiPresenter? = null
    private var commonDataPresenter: CommonDataPresenter? = null
    private var dialogManager: ControlSettingsDialogManager? = null
    private var parentalControls: ParentalControlSettingsController? = null
    /**
     * Runs timeoutRunnable. This handler and the three below all post to the main looper, so every
     * runnable runs on the UI thread.
     */
    private var screenHandler : Handler? = null
    /**
     * Carries screenRunnable every tickIntervalMs. onStartCommand and onDestroy clear it
     * wholesale.
     */
    private var mainHandler : Handler? = null
    /**
     * Stops onCreate and onStartCommand from posting the foreground notification twice. onDestroy
     * and onTaskRemoved reset it.
     */
    private var foregroundStarted = false
    /**
     * Sent as the 'from' extra when launchChildHome opens the child home screen.
     */
    private var launchedFromService = false
    /**
     * Set in startStandby and consumed in stopStandby.
     */
    private var standbyNotified = false
    private val settingsReceiver : ScheduleReceiver = ScheduleReceiver()
    /**
     * Once set by onDestroy, onStartCommand returns immediately.
     */
    private var destroyed = false
    private var childModeHandler : Handler? = null
    private var scheduleHandler : Handler? = null
    /**
     * True when the last tick counted usage. The first tick that cannot count switches it to false
     * and reports 'EndSession' just that once.
     */
    private var sessionActive = true
    /**
     * The runnables are kept as fields so that removeCallbacks cancels the same instance that was
     * posted.
     */
    private val timeoutRunnable : Runnable = Runnable {
        checkTutorialTimeout() }
    private val scheduleEndRunnable : Runnable = Runnable {
        checkScheduleEnd() }
    private val childModeRunnable : Runnable = Runnable {
        checkChildModeLaunch() }
    /**
     * Bound AIDL callbacks. Every access is synchronized on this list.
     */
    var listeners : MutableList<MyAidlInterface> = ArrayList()
    /**
     * Moment the screen last went off. stopStandby measures the standby length from it.
     */
    private var dateTimeLastStart = DateTime.now(DateTimeZone.UTC)
    /**
     * Updated when a session ends or the screen comes back on, and saved to SessionStore in
     * onDestroy.
     */
    private var dateTimeLastScreenOn = DateTime.now(DateTimeZone.UTC)
    /**
     * Milliseconds between runs of screenRunnable.
     */
    private val tickIntervalMs = 1000

    override fun onBind (intent: Intent): IBinder { return binder }
    @SuppressLint("MissingPermission")
    override fun onConfigurationChanged (newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        releasePresenters()
        try {
            mainHandler!!.removeCallbacks(screenRunnable)
            mlController!!.refreshLayout(); dialogManager!!.recreateDialogs()
            // An existing SessionPresenter shows its dialog again. A new one is built only if the
            // field was cleared.
            if (sessionPresenter != null) { sessionPresenter!!.showDialog() }
            else { sessionPresenter = SessionPresenter(this) }
            rewardsPresenter!!.refreshLayout() ; mainHandler!!.post(screenRunnable)
            // When the profile says the child lock is off, the device-locked dialog is dismissed
            // after the dialogs are recreated.
            if (childProfile != null && !childProfile!!.isChildLockActive) {
                dialogManager!!.dismissDeviceLocked() }
            // Orientation values other than landscape and portrait leave the detector untouched.
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> { mlController!!.setLandscape(true); mlController!!.startMonitoring() }
                Configuration.ORIENTATION_PORTRAIT -> { mlController!!.setLandscape(false); mlController!!.startMonitoring() }
            }
        } catch (e : Exception) { Firebase.crashlytics.recordException(e) }
    }
    /**
     * Builds the presenters and four main-looper handlers and registers the broadcast receivers.
     * It neither starts detection nor the tick loop; both wait for onStartCommand. A failure to
     * initialize ML Kit is ignored.
     */
    override fun onCreate() {
        super.onCreate()
        try { MlKit.initialize(this) } catch (_ : Exception) {}
        // The service is promoted to the foreground before the rest of the setup runs. The flag
        // keeps onStartCommand from posting the notification again.
        if (!foregroundStarted) { startForegroundNotice() }
        mlController = MLCommonController(this)
        dialogManager = ControlSettingsDialogManager(this, mlController!!)
        usageMonitor = NightOverlay(this)
        parentalControls = ParentalControlSettingsController(this)
        blockOverlay = ScheduleController()
        sessionPresenter = SessionPresenter(this)
        rewardsPresenter = RewardsPresenter(this)
        mainHandler = Handler(Looper.getMainLooper())
        childModeHandler = Handler(Looper.getMainLooper())
        scheduleHandler = Handler(Looper.getMainLooper())
        screenHandler = Handler(Looper.getMainLooper())
        timer = Timer()
        // Screen on and off are system broadcasts. The app's own actions below are registered with
        // RECEIVER_NOT_EXPORTED, so broadcasts from other apps do not reach those receivers.
        registerReceiver(screenReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON); addAction(Intent.ACTION_SCREEN_OFF) })
        registerReceiver(settingsReceiver, IntentFilter().apply {
            addAction("co.welvanix.action.UPDATE_CHILD_SETTINGS") },
            RECEIVER_NOT_EXPORTED)
        registerReceiver(backgroundReceiver, IntentFilter().apply {
            addAction("co.welvanix.action.BACKGROUND")
            addAction("co.welvanix.action.FOREGROUND") },
            RECEIVER_NOT_EXPORTED)
        registerReceiver(eyeBreakReceiver, IntentFilter().apply {
            addAction("co.welvanix.action.EYE_BREAK_START")
            addAction("co.welvanix.action.EYE_BREAK_STOP") },
            RECEIVER_NOT_EXPORTED)
        registerReceiver(ctaFailureReceiver, IntentFilter().apply {
            addAction("co.welvanix.action.CTA_FAILURE") },
            RECEIVER_NOT_EXPORTED)
        registerReceiver(refreshReceiver, IntentFilter().apply {
            addAction("co.welvanix.REFRESH_CHILD_PROFILE") },
            RECEIVER_NOT_EXPORTED)
        registerReceiver(resetReceiver, IntentFilter().apply {
            addAction("co.welvanix.RESET_COUNT") },
            RECEIVER_NOT_EXPORTED)
    }
    /**
     * Saves the last screen-on time and the timer count, leaves EventBus, cancels every handler
     * callback and the Timer, unregisters all receivers and then clears the presenters. Handler
     * callbacks are removed before the presenters are nulled, because the runnables dereference
     * those fields with !!.
     */
    override fun onDestroy () {
        foregroundStarted = false; destroyed = true
        SessionStore.getInstance().saveLastScreenOn(dateTimeLastScreenOn)
        SessionStore.getInstance().saveSessionCount(prefs.sessionNewTimer)
        EventBus.getDefault().unregister(this)
        // Bound clients receive 'Stopped' before teardown begins.
        broadcastState("Stopped")
        mainHandler!!.removeCallbacksAndMessages(null)
        screenHandler!!.removeCallbacks(timeoutRunnable)
        childModeHandler!!.removeCallbacks(childModeRunnable)
        scheduleHandler!!.removeCallbacks(scheduleEndRunnable)
        mlController!!.stopDetection(); usageMonitor!!.stop()
        releaseResources()
        unregisterReceiver(screenReceiver)
        unregisterReceiver(settingsReceiver)
        unregisterReceiver(backgroundReceiver)
        unregisterReceiver(eyeBreakReceiver)
        unregisterReceiver(ctaFailureReceiver)
        unregisterReceiver(refreshReceiver)
        unregisterReceiver(resetReceiver)
        timer.cancel()
        // This broadcast is sent on every destroy, including the one that follows a 'stop'
        // command.
        sendBroadcast(Intent("co.welvanix.action.RESTART_PLANO_SERVICE"))
        blockOverlay = null
        rewardsPresenter = null
        mlController = null
        usageMonitor = null
        sessionPresenter = null
        rewardsPresenter = null
        apiPresenter = null
        dialogManager = null
        parentalControls = null
        commonDataPresenter = null
        // While a child is still marked active, the companion's profile and id survive, so a
        // restarted instance can pick them up.
        if (prefs.activeNewChildId == 0) {
            childProfile = null; childId = 0 }
        super.onDestroy()
    }
    /**
     * BareEvent resumes the normal session through resetSessionState.
     */
    @Subscribe
    fun onEvent (event : BareEvent) { resetSessionState() }
    @Subscribe
    fun onEvent (event : BlankEvent) { mlController!!.restartDetection() }
    /**
     * LockedFlag starts a break. Its flag decides whether child mode is relaunched five minutes
     * later.
     */
    @Subscribe
    fun onEvent (event : LockedFlag) { startBreakTimer(event.locked) }
    /**
     * SelectedFlag ends a schedule block. It marks the base app active, dismisses the
     * cannot-be-used and reward dialogs and stops the end-time polling.
     */
    @Subscribe
    fun onEvent (event : SelectedFlag) {
        Timber.i("plano service dismiss schedule")
        dialogManager!!.setBaseAppActive(true); dialogManager!!.dismissDeviceCannotBeUsed()
        rewardsPresenter!!.dismissDialog()
        scheduleHandler!!.removeCallbacks(scheduleEndRunnable)
        // A cancelled java.util.Timer cannot accept new tasks, so a fresh one is installed for the
        // next EndTimeHolder.
        timer.cancel()
        timer = Timer()
    }
    /**
     * Starts end-time polling. After one second, and every second after that, the Timer thread
     * posts checkScheduleEnd to the main thread. Each EndTimeHolder adds another task to the same
     * Timer until SelectedFlag replaces it.
     */
    @Subscribe
    fun onEvent (event : EndTimeHolder) {
        Timber.d("plano service start schedule")
        scheduleEndTime = event.endLocalTime
        timer.schedule(object : TimerTask() {
            override fun run() {
                scheduleHandler?.post(scheduleEndRunnable) }
        }, 1000L, 1000L)
    }
    @SuppressLint("MissingPermission")
    override fun onStartCommand (intent : Intent?, flags : Int, startId : Int): Int {
        // Once onDestroy has run, a late start command is ignored.
        if (destroyed) { return START_STICKY }
        launchedFromService = false
        try {
            if (intent != null) { childId = intent.getIntExtra("child_id", -1) }
            prefs.setActiveNewChildId(childId)
            childProfile = profileRepository.findByChildId(childId)
            if (childProfile != null) {
                childProfile!!.childID = childId
                prefs.setChildName(childProfile!!.childFirstName)
                prefs.setProfileImage(childProfile!!.profileImage!!)
                prefs.setChildNewToken(childProfile!!.childAccessToken!!.toString())
                profileRepository.save(childProfile!!)
            }
        } catch (e: Exception) { Firebase.crashlytics.recordException(e)
            if (childId != -1) { childProfile = profileRepository
                .findByChildId(childId) }
        }
        // Only an active id of exactly 0 stops the service here. A -1 from a missing extra passes
        // this test and setup continues.
        if (prefs.activeNewChildId == 0) { stopSelf(); return START_STICKY }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) }
        if (!foregroundStarted) { startForegroundNotice() }
        // Clears anything an earlier start left on the main handler before the presenters are
        // rebuilt.
        mainHandler!!.removeCallbacksAndMessages(null)
        // Every start creates a new ApiPresenter and CommonDataPresenter and hands them to the
        // session presenter and the parental controls.
        apiPresenter = ApiPresenter()
        commonDataPresenter = CommonDataPresenter(this)
        sessionPresenter!!.init(apiPresenter!!, commonDataPresenter!!, mlController!!)
        dialogManager!!.refreshDeviceLock()
        parentalControls!!.setDialogManager(dialogManager!!)
        parentalControls!!.setCommonData(commonDataPresenter!!)
        // Without the required permissions the service asks to stop, but resetSessionState below
        // still runs in this call.
        if (Utils.hasRequiredPermissions(this)) { mlController!!.startMonitoring() }
        else { stopSelf() }
        resetSessionState()
        return START_STICKY
    }
    override fun onTaskRemoved(rootIntent : Intent?) {
        AnalyticsLogger.logEvent(this, "App Killed", prefs.parentNewId.toString(),
            prefs.activeNewChildId.toString(), "", "")
        // Restart the service shortly after the task is removed while a child is active
        if (prefs.activeNewChildId != 0) { foregroundStarted = false
            // FLAG_ONE_SHOT lets the pending intent fire once. Request code 1 keeps it apart from
            // the activity intents, which use code 0.
            val restartServiceIntent = Intent(applicationContext,PlanoService::class.java)
            restartServiceIntent.putExtra("child_id", prefs.activeNewChildId)
            restartServiceIntent.setPackage(packageName)
            val restartService = PendingIntent.getService(this, 1,
                restartServiceIntent, PendingIntent.FLAG_ONE_SHOT)
            val alarmService = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The restart is due 500 ms after the task was removed. ELAPSED_REALTIME alarms do not
            // wake a sleeping device, so the restart can wait until the device is awake.
            val elapsedTime = SystemClock.elapsedRealtime() + 500
            alarmService.set(AlarmManager.ELAPSED_REALTIME, elapsedTime, restartService!!)
        }
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Refreshes restrictions from the server. With a network, it calls the session-start endpoint
     * on an IO coroutine. It copies the schedule, app-block, browser-block, child-lock and
     * blue-light flags and the blocked-app list into a freshly loaded profile and saves it.
     * Without a network it shows a toast on the UI thread and changes nothing. Any exception,
     * including a missing response field hit by !!, is swallowed.
     */
    @Subscribe
    fun onEvent (event : SignalEvent) {
        // Skip-check is turned on first. It is cleared again only in the branch below that reloads
        // the blocked packages.
        parentalControls!!.setSkipCheck(true)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (!Utils.isNetworkAvailable(this@PlanoService)) {
                    ThreadUtils.runOnUiThread {
                        Toast.makeText(this@PlanoService,
                            "The Internet seems to be unavailable. Please try again.",
                            Toast.LENGTH_SHORT).show() }
                    return@launch
                }
                val response = tutorialApi.androidSessionStart(PostChildProgressReport(
                    prefs.parentNewId, childProfile?.childAccessToken,
                    Utils.getTimeZoneOffset(), prefs.emailNew, prefs.activeNewChildId))
                if (response.isSuccessful) {
                    // An errorCode of 0 is the only case handled. Any other code, or an
                    // unsuccessful response, leaves the stored profile unchanged.
                    if (response.body()!!.errorCode == 0) {
                        childProfile = profileRepository.findByChildId(childId)
                        lastSessionTime = DateTime.now(DateTimeZone.UTC)
                        childProfile!!.isScheduleActive = (response.body()!!
                            .data!!.androidSessionStart!!.scheduleActive!!)
                        childProfile!!.isBlockAppsActive = (response.body()!!
                            .data!!.androidSessionStart!!.blockAppsActive!!)
                        childProfile!!.isBlockBrowserActive = (response.body()!!
                            .data!!.androidSessionStart!!.blockBrowserActive!!)
                        childProfile!!.isChildLockActive = (response.body()!!
                            .data!!.androidSessionStart!!.childLock!!)
                        childProfile!!.isBlueLightFilterActive = (response.body()!!
                            .data!!.androidSessionStart!!.blueLightFilterActive!!)
                        prefs.setSessionInProgress(false)
                        // The list is cleared before addAll, so the server's list replaces the old
                        // one instead of being appended to it.
                        childProfile!!.blockAppsList.clear()
                        childProfile!!.blockAppsList.addAll(response.body()!!
                            .data!!.androidSessionStart!!.blockedAppsStatusList!!)
                        if (childProfile!!.updateBlockApps) {
                            commonDataPresenter!!.loadBlockedAppPackages()
                            childProfile!!.updateBlockApps = false
                            parentalControls!!.setSkipCheck(false)
                        }
                        profileRepository.save(childProfile!!)
                    }
                }
            } catch (_: Exception) { }
        }
    }
    /** The parent's password unblocked an app on the server: the block list is reloaded, as after a settings push. */
    @Subscribe
    fun onEvent (event : PackageFilter) {
        // The flag is saved before SignalEvent runs because that handler reloads the profile from
        // the repository. It then sees the flag and reloads the blocked packages.
        childProfile?.let { it.updateBlockApps = true; profileRepository.save(it) }
        onEvent(SignalEvent())
    }
    @Subscribe
    fun onEvent (event : ToggleOptions) {
        childProfile = profileRepository.findByChildId(childId)
        // The unlocked notice is flagged only when the lock is off and the locked dialog is not
        // already showing.
        if (!childProfile!!.isChildLockActive && !dialogManager!!.isDeviceLockedShowing()) {
            dialogManager!!.setNotifiedUnlocked(true) }
        if (!childProfile!!.isChildLockActive ||
            event.isEnabled) {
            dialogManager!!.notified = true
            dialogManager!!.dismissDeviceLocked()
            blockOverlay!!.setVisibility(dialogManager!!.getScheduleActive())
        }
        if (childProfile!!.updateBlockApps) {
            prefs.setSettingsChanged(false)
            commonDataPresenter!!.loadBlockedAppPackages()
            childProfile!!.updateBlockApps = false
            parentalControls!!.setSkipCheck(false)
        }
        profileRepository.save(childProfile!!)
    }
    @Subscribe
    fun onEvent(event: MarkerEvent) {
        childProfile!!.isChildLockActive = false
        dialogManager!!.setNotifiedUnlocked(true)
        dialogManager!!.dismissDeviceLocked()
        profileRepository.save(childProfile!!) }
    @Subscribe
    fun onEvent(event: SourceHolder) {
        // An empty dialog state lets the next tick treat the reward dialog as closed and resume
        // counting.
        rewardsPresenter!!.setDialogState("")
        when (event.from){
            "timer" -> { commonDataPresenter!!.startSession(prefs.sessionNewTimer == 0)
                commonDataPresenter!!.updateSessionBreakReward()
                dialogManager!!.setBaseAppActive(false)
                parentalControls!!.setLockEnabled(false)
                parentalControls!!.setSkipCheck(false)
            }
            "schedule" ->  {
                Timber.i("call schedule event")
                commonDataPresenter!!.updateScheduleReward() }
            "lock" -> { commonDataPresenter!!.updateRemoteLockReward() }
        }
    }

    @Subscribe
    fun onEvent(event: NoticeEvent) {
        sessionPresenter!!.dialogShown = "" }
    @Subscribe
    fun onEvent(event: EnabledFlag) {
        childProfile!!.isPostureActive = event.enabled
        profileRepository.save(childProfile!!) }
    @Subscribe
    fun onEvent(event: TypeHolder) {
        startBreakTimer(false)
        if (event.type.equals("eyeBreak", ignoreCase = true)) {
            AnalyticsLogger.logAlert(this,"Eye Break Alert",
                "Eye Break Alert",prefs.parentNewId.toString(),
                prefs.activeNewChildId.toString(),"","")
            val dialog = EyeBreakCountdownDialog(this)
            // The overlay window type depends on the API level: TYPE_APPLICATION_OVERLAY from O
            // onwards, TYPE_SYSTEM_ALERT before.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) }
            else { dialog.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT) }
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.setDurationSeconds(childProfile!!.breakQualifier)
            // A failed show is recorded instead of crashing the service.
            try { dialog.show() } catch (e : Exception) {
                Firebase.crashlytics.recordException(e) } }
        else {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    if (!Utils.isNetworkAvailable(this@PlanoService)) {
                        ThreadUtils.runOnUiThread {
                            Toast.makeText(this@PlanoService,
                                "The Internet seems to be unavailable. Please try again.",
                                Toast.LENGTH_SHORT).show() }
                        return@launch
                    }
                    // Only the authenticator varies in this request. It is built from the stored
                    // child token, the parent id and the active child id; the other fields are
                    // empty or zero.
                    val response = tutorialApi.getChildTutorialsByChildId(
                        PostTutorialModel("",
                            0, 0, 0,
                            PostAuthenticator(prefs.childNewToken!!,
                                prefs.parentNewId.toString().toInt(),
                                prefs.activeNewChildId)))
                    if (response.body()!!.errorCode == 0) {
                        if (response.body()!!.data != null) {
                            for (tutorial in response.body()!!.data!!
                                    .childTutorials!!.childTutorialList!!) {
                                // A matching tutorial is cached even when the alert type differs,
                                // so each field holds the latest server copy of its tutorial.
                                if (tutorial.tutorialTypeName
                                        .equals("FACE_TO_SCREEN", ignoreCase = true)) {
                                    distanceTutorial = tutorial
                                    if (event.type.equals("distance", ignoreCase = true)) {
                                        AnalyticsLogger.logAlert(this@PlanoService,"Face to screen alert",
                                            "Face to screen Alert",prefs.parentNewId.toString(),
                                            prefs.activeNewChildId.toString(),"","")
                                        val intent = Intent(this@PlanoService,SafeDistanceActivity::class.java)
                                        // 'type' carries the points as text with a leading plus;
                                        // 10 points becomes '+10'.
                                        intent.putExtra("type", "+" + distanceTutorial.childTutorialType!!.tutorialPoints.toString().trim())
                                        intent.putExtra("from", distanceTutorial.completionStatus)
                                        intent.putExtra("time", true)
                                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        startActivity(intent)
                                    }
                                }
                                if (tutorial.tutorialTypeName
                                        .equals("POSTURE", ignoreCase = true)) {
                                    postureTutorial = tutorial
                                    if (event.type.equals("posture", ignoreCase = true)) {
                                        AnalyticsLogger.logAlert(this@PlanoService,"Posture alert",
                                            "Posture Alert",prefs.parentNewId.toString(),
                                            prefs.activeNewChildId.toString(),"","")
                                        val intent = Intent(this@PlanoService, PostureActivity::class.java)
                                        intent.putExtra("from", postureTutorial.completionStatus)
                                        intent.putExtra("type", "+" + postureTutorial.childTutorialType!!.tutorialPoints.toString().trim())
                                        intent.putExtra("time", true)
                                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }
    @Subscribe
    fun onEvent(event: VisibleFlag) {
        sessionPresenter!!.dialogShown = ""
        childProfile!!.sessionCount = childProfile!!.sessionCount + 1
        prefs.setSessionInProgress(false)
        childProfile!!.usedTime = childProfile!!.dailyAllowanceUsed
        childProfile!!.faceSessionCount = childProfile!!.sessionCount
        childProfile!!.lightSessionCount = childProfile!!.sessionCount
        profileRepository.save(childProfile!!)
        apiPresenter!!.updateStatus("SessionEnd")
        apiPresenter!!.endSession()
        dateTimeLastScreenOn = DateTime.now(DateTimeZone.UTC)
        commonDataPresenter!!.onSessionEnd()
        // standby tells the reward presenter whether the screen is currently off.
        if (event.visible) { rewardsPresenter!!.showReward(standby) }
        else { mlController!!.restartDetection() }
        resetSessionState()
    }
    @Subscribe
    fun onEvent(event: ClearSessionDialogEvent) {
        sessionPresenter!!.dialogShown = "" }
    @Subscribe
    fun onEvent (event : PlainEvent) {
        SessionCounter.setCount(0)
        childProfile!!.sessionCount = childProfile!!.sessionCount + 1
        prefs.setSessionInProgress(false)
        childProfile!!.faceSessionCount = childProfile!!.sessionCount
        childProfile!!.lightSessionCount = childProfile!!.sessionCount
        childProfile!!.usedTime = childProfile!!.dailyAllowanceUsed
        profileRepository.save(childProfile!!)
        commonDataPresenter!!.startSession(prefs.sessionNewTimer == 0)
        commonDataPresenter!!.stopChildTracking(
            prefs.parentNewId.toString(),
            prefs.emailNew!!,
            childProfile!!.childAccessToken!!,
            childProfile!!.childID,
            childProfile!!.childFirstName!!,
            childProfile!!.childLastName!!,
            "0", "" + mlController!!.getDetectionCount(),
            if (Utils.isHuaweiDevice()) "Huawei" else "Android") }
    /**
     * Posts the persistent notification that keeps this a foreground service; tapping it opens
     * ChildHomeActivity for the current childId. On O and later it first creates a channel with no
     * sound and no vibration. Creating a channel again with the same id does not reset the user's
     * settings for it.
     */
    private fun startForegroundNotice () {
        foregroundStarted = true; val mainIntent = Intent(this,
            ChildHomeActivity::class.java).putExtra("type", "Background Service")
        mainIntent.putExtra("child_id", childId)
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent, so the extras reflect the
        // current child.
        val pendingIntent = PendingIntent.getActivity(this,
            0, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        val mNotificationManager = applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.channel_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.setSound(null, null)
            notificationChannel.enableVibration(false)
            mNotificationManager.createNotificationChannel(notificationChannel)
        }
        val builder = NotificationCompat.Builder(this,
            channelId).setSmallIcon(R.drawable.ic_stat_notification).setContentTitle(
            "Lumora").setColor(0).setContentText("Lumora is running")
            .setContentIntent(pendingIntent)
        val notification = builder.build()
        startForeground(1337, notification)
    }
    /**
     * Sends a state string together with the current timer count to every bound listener while
     * holding the list lock. A listener whose call throws RemoteException is skipped and stays in
     * the list.
     */
    private fun broadcastState (state: String) {
        synchronized(listeners) { for (listener in listeners) {
            try { listener.sendPair(state, prefs.sessionNewTimer.toString()) }
            catch (_: RemoteException) { } } }
    }
    /**
     * Pauses for a break: detection stops, restrictions are marked off and the break flag is set
     * in preferences. With scheduleChildMode true, checkChildModeLaunch runs after 300000 ms,
     * which is five minutes. It relaunches child home only if the tutorial flag is still on at
     * that point.
     */
    private fun startBreakTimer (scheduleChildMode: Boolean){
        mlController!!.stopDetection()
        restrictionsActive = false
        prefs.setOnBreak(true)
        if (scheduleChildMode) { childModeHandler!!
            .postDelayed(childModeRunnable, 300000L) }
    }
    /**
     * Cancels the pending child-mode and timeout runnables, clears the tutorial flag and opens
     * ChildHomeActivity as a new task.
     */
    private fun launchChildHome () {
        launchedFromService = true
        childModeHandler!!.removeCallbacks(childModeRunnable)
        screenHandler!!.removeCallbacks(timeoutRunnable)
        prefs.setChildTutorialOn(false)
        val intent = Intent(this, ChildHomeActivity::class.java)
        intent.putExtra("child_id", childId)
        intent.putExtra("type", "Start Child Mode")
        intent.putExtra("from", launchedFromService)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
    /**
     * Handles screen-off. Outside a tutorial, detection stops. During a tutorial, detection keeps
     * running and a 60-second timeout is armed instead. It then records when standby began, marks
     * it for the screen-on check, reports 'Standby' and removes the pending tick.
     */
    private fun startStandby () {
        try {
            if (!prefs.isChildTutorialOn) {
                mlController!!.stopDetection() }
            else { screenHandler?.postDelayed(timeoutRunnable, 60000L) }
            dateTimeLastStart = DateTime.now(DateTimeZone.UTC)
            standbyNotified = true; standby = true
            profileRepository.save(childProfile!!)
            apiPresenter!!.updateStatus("Standby")
            mainHandler!!.removeCallbacks(screenRunnable)
        } catch (e : Exception) { Firebase.crashlytics.recordException(e) } }
    /**
     * Handles screen-on. It measures the standby length s in seconds and reports it. If the child
     * has a session allowance and s reaches breakQualifier, it posts PlainEvent. It then
     * re-initializes ML Kit, restarts detection unless a tutorial is on, and posts the tick loop.
     * The catch block also posts the loop, so ticks resume even after a failure.
     */
    private fun stopStandby () { try {
        mainHandler!!.removeCallbacks(screenRunnable)
        // The tutorial timeout is cancelled only when the app is in the foreground. In the
        // background, the timeout armed at screen-off keeps running.
        if (foreground) {
            if (screenHandler != null) {
                screenHandler!!.removeCallbacks(timeoutRunnable) } }
        standby = false
        rewardsPresenter!!.refreshLayout()
        dateTimeLastScreenOn = DateTime.now(DateTimeZone.UTC)
        val s = Seconds.secondsBetween(dateTimeLastStart,
            DateTime.now(DateTimeZone.UTC)).seconds
        // If onStartCommand has not created an ApiPresenter yet, one is made here.
        if (apiPresenter != null) apiPresenter!!.sendStandbyTime(s.toString())
        else { apiPresenter = ApiPresenter(); apiPresenter!!.sendStandbyTime(s.toString()) }
        // With breakQualifier 300, a 420-second standby posts PlainEvent. A 120-second standby
        // does not, and the next standby is measured from its own start.
        if (childProfile != null && childProfile!!.sessionAllowance > 0) {
            // standbyNotified limits this to one PlainEvent per standby period.
            if ((s >= childProfile!!.breakQualifier) &&
                standbyNotified) {
                standbyNotified = false
                EventBus.getDefault().post(PlainEvent()) } }
        parentalControls!!.setTimerOverride(true)
        try { MlKit.initialize(this) } catch (_: Exception) {}
        if (!prefs.isChildTutorialOn) {
            mlController!!.startDetection()
            mlController!!.resetTimers() }
        mainHandler!!.post(screenRunnable)
    } catch (e : Exception) { mainHandler!!
        .post(screenRunnable); Firebase.crashlytics.recordException(e) } }
    /**
     * Decides from PowerManager rather than from the intent action. Interactive means the screen
     * is on. From Lollipop onwards isInteractive is used; before that, the deprecated isScreenOn.
     */
    private val screenReceiver = object
        : BroadcastReceiver () {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            val screenManager = getSystemService(POWER_SERVICE) as PowerManager
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (screenManager.isInteractive) { stopStandby() } else { startStandby() } }
            else { if (screenManager.isScreenOn) { stopStandby() } else { startStandby() } }
        }}
    /**
     * The app itself broadcasts BACKGROUND and FOREGROUND. Backgrounding arms the 60-second
     * tutorial timeout unless an eye break is running. Foregrounding cancels it, except during
     * standby with no eye break.
     */
    private val backgroundReceiver =
    object : BroadcastReceiver () { override fun onReceive(context : Context,
                                                           intent: Intent) {
        if (intent.action == "co.welvanix.action.BACKGROUND") {
            foreground = false
            if (!eyeBreakActive) {
                screenHandler!!.postDelayed(timeoutRunnable, 60000L) }
        } else if (intent.action == "co.welvanix.action.FOREGROUND") {
            foreground = true; if (!standby ||
                eyeBreakActive) {
                screenHandler!!.removeCallbacks(timeoutRunnable) }
        }
    }}
    /**
     * Refreshes the children profiles through CommonDataPresenter.
     */
    private val refreshReceiver =
    object : BroadcastReceiver () { override fun onReceive(context: Context,
                                                           intent: Intent)
    {
        commonDataPresenter!!.getChildrenProfile() }
    }
    /**
     * Resets the detector's count. It does nothing while mlController is null.
     */
    private val resetReceiver =
    object : BroadcastReceiver () {
        override fun onReceive(context: Context, intent: Intent) {
            mlController?.resetCount() }
    }
    /**
     * Tracks whether an eye-break overlay is running, for backgroundReceiver.
     */
    private val eyeBreakReceiver =
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "co.welvanix.action.EYE_BREAK_START") {
                eyeBreakActive = true
            } else if (intent.action == "co.welvanix.action.EYE_BREAK_STOP") {
                eyeBreakActive = false } }
    }
    /**
     * After a failed call to action, resumes the normal session and restarts detection.
     */
    private val ctaFailureReceiver =
    object : BroadcastReceiver () {
        override fun onReceive(context: Context, intent: Intent) {
            resetSessionState()
            mlController!!.restartDetection() }
    }
    /**
     * Runs 60 seconds after being armed. It notifies only if the tutorial is still on and the app
     * is in the background or the screen is off.
     */
    private fun checkTutorialTimeout () {
        try {
            if ((!foreground || standby) && prefs.isChildTutorialOn) {
                showTutorialTimeout() }
        } catch (e: Exception) { Firebase.crashlytics.recordException(e) } }
    /**
     * Posts a high-priority, vibrating notification whose tap opens ChildHomeActivity. It then
     * resumes the normal session and sends an explicit broadcast to CloseTutorialReceiver.
     */
    private fun showTutorialTimeout () {
        // nextInt(10, 1000) returns 10 to 999, so a repeated timeout usually posts a separate
        // notification instead of replacing the last one.
        val notifyID = ThreadLocalRandom.current().nextInt(10, 1000)
        val mainIntent = Intent(this, ChildHomeActivity::class.java)
        mainIntent.putExtra("type", "Background Service")
        mainIntent.putExtra("child_id", childId)
        mainIntent.putExtra("from", true)
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent
            .getActivity(this, 0,
                mainIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        val mNotificationManager = applicationContext
            .getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val NOTIFICATION_CHANNEL_ID = "plano_channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "lumora", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.enableVibration(true)
            notificationChannel.enableLights(true)
            notificationChannel.vibrationPattern = longArrayOf(0, 250, 250, 250)
            mNotificationManager.createNotificationChannel(notificationChannel) }
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_notification).setContentTitle(
                "Lumora")
            .setContentText("Oops! Tutorial timed out. Try again when you’re ready!")
            .setWhen(System.currentTimeMillis())
            .setPriority(Notification.PRIORITY_HIGH).setDefaults(
                Notification.DEFAULT_LIGHTS).setLights(
                -1, 2000, 3000).setVibrate(longArrayOf(0, 250, 250, 250)).setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true).setOngoing(true).setTimeoutAfter(30000L)
            .setContentIntent(pendingIntent)
        val notification = builder.build()
        mNotificationManager.notify(notifyID, notification)
        resetSessionState()
        sendBroadcast(Intent(this, CloseTutorialReceiver::class.java))
    }
    /**
     * Resumes the normal session. Restrictions go on, the break flag goes off, detector timers are
     * reset in portrait mode and monitoring restarts. Pending timeout and child-mode runnables are
     * cancelled. screenRunnable is removed before it is posted, so repeated calls never leave two
     * tick loops running.
     */
    private fun resetSessionState () {
        mainHandler!!.removeCallbacks(screenRunnable)
        restrictionsActive = true
        prefs.setOnBreak(false)
        mlController!!.resetTimers()
        mlController!!.setLandscape(false)
        mlController!!.startMonitoring()
        screenHandler!!.removeCallbacks(timeoutRunnable)
        childModeHandler!!.removeCallbacks(childModeRunnable)
        mainHandler!!.post(screenRunnable) }
    /**
     * Removes every overlay view and dialog the presenters own. It runs before the rebuild on a
     * configuration change and again at destroy.
     */
    private fun releasePresenters () {
        dialogManager!!.dismissAll()
        rewardsPresenter!!.removeViews()
        mlController!!.removeViews()
        sessionPresenter!!.dismissDialog() }
    private fun releaseResources () { releasePresenters() }
    /**
     * Fires five minutes after a break that asked for child mode. It acts only if the tutorial
     * flag is still set.
     */
    private fun checkChildModeLaunch () {
        try {
            if (prefs.isChildTutorialOn) { launchChildHome() }
        } catch (e: Exception) { Firebase.crashlytics.recordException(e) } }
    /**
     * Runs on the main thread once per second while end-time polling is active. For a schedule
     * ending at 18:00, a check at 18:00:01 passes isAfter and posts SelectedFlag(true), whose
     * handler cancels the polling.
     */
    private fun checkScheduleEnd () {
        try {
            val endTime = scheduleEndTime
            if (endTime == null) {
                Timber.i("Plano Service Null ScheduleEndTime")
            } else if (LocalTime.now(DateTimeZone.getDefault()).isAfter(endTime) || sessionActive) {
                EventBus.getDefault().post(SelectedFlag(true))
            }
        } catch (e: Exception) { Firebase.crashlytics.recordException(e) } }
    /**
     * blockScreen is true only when no session dialog, no reward dialog and no parental-control
     * dialog is showing.
     */
    fun updateRestrictions () {
        blockScreen = (sessionPresenter!!.dialogShown
            .equals("", ignoreCase = true) &&
                rewardsPresenter!!.getDialogState()
                    .equals("", ignoreCase = true) &&
                !parentalControls!!.isDialogVisible()) }
    /**
     * The per-second tick. With an active child, it checks the foreground app unless a session or
     * reward dialog is open; otherwise it closes the parental-control dialog. It then updates
     * blockScreen and the schedule overlay, counts usage, refreshes the usage monitor and pushes
     * the timer to listeners.
     */
    private val screenRunnable: Runnable = object : Runnable {
        @SuppressLint("MissingPermission")
        override fun run() {
            // Returning here also skips the repost at the end, so the loop stays stopped until
            // stopStandby or resetSessionState posts it again.
            if (standby) return
            try {
                if (prefs.activeNewChildId != 0) {
                    if (sessionPresenter!!.dialogShown.equals("", ignoreCase = true) &&
                        rewardsPresenter!!.getDialogState().equals("", ignoreCase = true)) {
                        parentalControls!!.checkCurrentApp() }
                    else { parentalControls!!.closeDialog() }
                } else { parentalControls!!.closeDialog() }
                updateRestrictions()
                blockOverlay!!.updateVisibility(dialogManager!!.getScheduleActive())
                // Time is counted only when no reward dialog is up, the child lock is off and no
                // schedule is active.
                if (childProfile != null) { if (
                        rewardsPresenter!!.getDialogState().equals("", ignoreCase = true) &&
                        !childProfile!!.isChildLockActive &&
                        !dialogManager!!.getScheduleActive()) {
                        if (childProfile != null) {
                            // This branch handles an allowance that is exactly used up, such as 60
                            // of 60 with extendedSession false. That tick bumps the timer once and
                            // sets extendedSession, so later ticks fall through to the branch
                            // below.
                            if (childProfile!!.dailyAllowanceUsed != 0 &&
                                childProfile!!.dailyAllowanceUsed ==
                                childProfile!!.dailyAllowance &&
                                !childProfile!!.extendedSession &&
                                childProfile!!.sessionAllowance != 0) {
                                prefs.setSessionNewTimer(prefs.sessionNewTimer + 1)
                                childProfile!!.extendedSession = true
                                profileRepository.save(childProfile!!)
                            } else if (!sessionPresenter!!.dialogShown.equals(
                                    "dialogComeBackTomorrow",
                                    ignoreCase = true) &&
                                childProfile!!.sessionAllowance != 0) {
                                try { prefs.setSessionNewTimer(prefs.sessionNewTimer + 1)
                                    sessionPresenter!!.checkBreakCompletion()
                                } catch (e: Exception) {
                                    Firebase.crashlytics.recordException(e)
                                }
                            }
                        }
                        sessionActive = true
                        profileRepository.save(childProfile!!)
                    } else if (!childProfile!!.isChildLockActive) {
                        if (sessionActive) {
                            sessionActive = false
                            apiPresenter!!.updateStatus("EndSession")
                        }
                        dateTimeLastScreenOn = DateTime.now(DateTimeZone.UTC)
                    }
                    usageMonitor!!.refresh()
                    // Iterate over a copy so dead listeners can be removed safely
                    for (listener in synchronized(listeners) { ArrayList(listeners) }) {
                        try {
                            // Each listener receives the timer count with the profile, then a
                            // 'Started' state.
                            listener.sendProfile("" + prefs.sessionNewTimer,
                                childProfile
                            )
                            listener.sendPair( "Started",
                                prefs.sessionNewTimer.toString())
                        } catch (e: RemoteException) {
                            synchronized(listeners) { listeners.remove(listener) }
                        }
                    }
                }
                // Posting again at the end keeps the loop running. An exception earlier in the try
                // block is recorded and skips this post, so the loop ends until something posts it
                // again.
                mainHandler!!.postDelayed(this, tickIntervalMs.toLong())
            } catch (e: Exception) { Firebase.crashlytics.recordException(e)
            }
        }
    }
}
