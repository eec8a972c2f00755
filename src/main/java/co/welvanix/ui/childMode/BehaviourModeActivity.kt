/*
 * Shows the active child's behaviour score and points while the device is in child mode, and runs
 * the chain of requests that hands the device back to parent mode. onStart loads the child's
 * profile from the local store and starts a one-second poll that re-reads it into the views, while
 * each onResume fetches fresh stats from the backend and saves them into that profile. Leaving
 * child mode goes in order: a successful password response sends screen time usage, its success
 * requests the parent-mode switch, and that success clears child credentials, removes device admin
 * and returns to login. Navigator callbacks from the view model open tutorial, logout or shop
 * screens.
 */
package co.welvanix.ui.childMode

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.ChildProfile
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostSwitchParentMode
import co.welvanix.backend.postModels.PostUpdateScreenTimeUsage
import co.welvanix.backend.responseModels.ResponseCheckParentPassword
import co.welvanix.backend.responseModels.ResponseChildModeStats
import co.welvanix.base.BaseActivity
import co.welvanix.base.BaseFragment
import co.welvanix.repository.ChildProfileDao
import co.welvanix.services.MyAdmin
import co.welvanix.services.PlanoService
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.planoshop.childShopScreen.ChildShopActivity
import co.welvanix.ui.pointsTour.ChildCrateTutorialFragment1
import co.welvanix.ui.pointsTour.ChildGoldTutorialFragment1
import co.welvanix.utils.Utils
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class BehaviourModeActivity : BaseActivity(),
    ChildModeCallbacks {

    /**
     * Latest behaviourCurrentScore from the stats response; it selects the crate image.
     */
    private var behaviourScore = 0
    /**
     * Push token from Firebase, or "empty" when fetching fails; always mirrored into
     * preferences.fcmKeyNew.
     */
    private var pushToken = ""
    /**
     * Set in onResume and read in onPause, together with pauseTimeMillis, to report how long the
     * page was visible.
     */
    private var resumeTimeMillis = 0L
    private var pauseTimeMillis = 0L
    /**
     * Taken from preferences.activeNewChildId in onStart; stays 0 until then.
     */
    private var childId = 0
    /**
     * Null until onStart loads it; most methods dereference it with !!, so they must only run
     * after onStart has found a profile for childId.
     */
    private var childProfile: ChildProfile? = null
    private val profileStore: ChildProfileDao by inject()
    private val viewModel: ChildModeViewModel by viewModel()

    /**
     * Holds the poll subscription so onStop can dispose it; each onStart overwrites it with a new
     * one.
     */
    private var pollDisposable: Disposable? = null

    private fun startPolling() {
        // First tick fires after one second and then every second; observeOn the main thread lets
        // refreshProfile touch views.
        pollDisposable = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { elapsed -> refreshProfile(elapsed) }
    }


    @Suppress("DEPRECATION")
    private fun stopBehaviourService() {
        // The active child id is cleared before the background service is stopped.
        viewModel.preferences.activeNewChildId = 0
        stopService(Intent(this, PlanoService::class.java))
    }


    private fun requestParentModeSwitch() {
        // Without network the request is skipped and a toast is shown, so no loading state is
        // entered.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                Toast(this), getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        viewModel.switchParentMode(
            PostSwitchParentMode(
                viewModel.preferences.childNewToken,
                viewModel.preferences.parentNewId.toString(),
                null,
                childId,
                null,
                null
            )
        )
        // The observer is registered after each request; it is the same lazy instance with the
        // same owner each time, so repeated calls reuse one registration.
        viewModel.switchParentModeResultLiveData.observe(this, switchParentModeObserver)
    }


    /**
     * Each observer is created once per activity and only forwards the ApiResponse to its handler;
     * sharing one instance keeps repeated observe calls from stacking handlers.
     */
    private val androidChildModeStatsObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseChildModeStats>>> {
            it.let { handleChildModeStats(it) }
        }
    }

    private val updateScreenTimeUsageObserver by lazy {
        Observer<ApiResponse<BaseResponse>> {
            it.let { handleScreenTimeUsageResponse(it) }
        }
    }

    private val switchParentModeObserver by lazy {
        Observer<ApiResponse<BaseResponse>> {
            it.let { handleSwitchParentModeResponse(it) }
        }
    }

    private val checkParentPasswordObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseCheckParentPassword>>> {
            it.let { handleCheckParentPassword(it) }
        }
    }


    /**
     * On SUCCESS, data is assumed non-null; only errorCode 0 tears down child mode, any other code
     * shows the server's message.
     */
    private fun handleSwitchParentModeResponse(it: ApiResponse<BaseResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                if (it.data!!.errorCode == 0) {

                    viewModel.setLoading(false)

                    //remove active admin
                    (getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager).removeActiveAdmin(
                        ComponentName(this, MyAdmin::class.java)
                    )

                    viewModel.preferences.childEnable = false
                    stopService(Intent(this, PlanoService::class.java))
                    viewModel.preferences.childNewToken = ""
                    viewModel.preferences.lastSessionDate = ""
                    viewModel.preferences.childTokenDuplicate = ""
                    viewModel.preferences.childIdDuplicate = 0

                    // Session counts go back to 1 and the access token is blanked on the profile,
                    // which is saved below so the change persists.
                    childProfile!!.lightSessionCount = 1
                    childProfile!!.faceSessionCount = 1

                    viewModel.preferences.parentNewToken = ""
                    viewModel.preferences.parentNewId = 0
                    viewModel.preferences.appsFlyer = false
                    viewModel.preferences.newFirstLaunchFlag = false
                    childProfile!!.childAccessToken = ""
                    viewModel.preferences.createChildShopNew = ""

                    profileStore.save(childProfile!!)

                    viewModel.preferences.activeNewChildId = 0
                    viewModel.preferences.newFirstLaunchFlag = false
                    // finishAffinity closes every activity in this task before LoginActivity
                    // starts, so back cannot return to child mode.
                    finishAffinity()
                    val intent3 = Intent(this, LoginActivity::class.java)
                    startActivity(intent3)
                } else {
                    viewModel.setLoading(false)
                    Utils.showToast(Toast(this), it.data!!.message, this)
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Shows the overlay container and replaces whatever fragment frameLayout holds; enter uses
     * slide_up and popExit uses slidedown, so back reverses the motion.
     */
    private fun showFragmentSlideUp(frag: BaseFragment) {
        val mContainer = findViewById<FrameLayout>(R.id.fragmentContainer)
        mContainer.visibility = View.VISIBLE
        val transaction =
            supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_up,
            0,
            0,
            R.anim.slidedown
        )
        transaction.replace(R.id.frameLayout, frag)
        transaction.addToBackStack(null)
        transaction.commit()
    }


    /**
     * Network is checked first; a missing network shows a toast and the upload is not sent.
     */
    private fun sendScreenTimeUsage() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                Toast(this), getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        viewModel.updateScreenTimeUsage(
            PostUpdateScreenTimeUsage(
                "SwitchParentMode",
                if (Utils.isHuawei()) "Huawei" else "Android",
                childProfile!!.childAccessToken!!,
                childId,
                viewModel.preferences.parentNewId,
                0,
                viewModel.preferences.sessionNewTimer
            )
        )
        viewModel.updateScreenTimeUsageResultLiveData.observe(this, updateScreenTimeUsageObserver)
    }

    /**
     * Second step of the exit chain: the outcome decides whether to request the mode switch or
     * reset locally.
     */
    private fun handleScreenTimeUsageResponse(it: ApiResponse<BaseResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)

                // The session timer is zeroed on every SUCCESS, whatever the errorCode.
                viewModel.preferences.sessionNewTimer = 0
                when {
                    it.data!!.errorCode == 0 -> {
                        requestParentModeSwitch()
                    }
                    // Code 112 resets local child state instead of switching; codes other than 0
                    // and 112 do nothing further.
                    it.data!!.errorCode == 112 -> {
                        reset()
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
     * Called from every onResume, so stats refresh whenever the screen returns to the foreground.
     */
    private fun sendProgressReport() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                Toast(this), getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        viewModel.loadChildModeStats(
            PostChildProgressReport(

                viewModel.preferences.parentNewId.toString().toInt(),
                viewModel.preferences.childNewToken,
                null,
                viewModel.preferences.emailNew,
                childId,
                1,
                null,
                null
            )
        )
        viewModel.androidChildModeStatsResultLiveData.observe(
            this,
            androidChildModeStatsObserver
        )
    }

    /**
     * Writes the returned stats into both the stored profile and the views; all nested fields are
     * assumed non-null on errorCode 0.
     */
    @SuppressLint("SetTextI18n")
    private fun handleChildModeStats(it: ApiResponse<DataEnvelope<ResponseChildModeStats>>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (it.data!!.errorCode == 0) {
                    // Stored as current score, the slash string, then base score: current 3 and
                    // base 5 give "3", slash, "5".
                    childProfile!!.cratePoints =
                        "${it.data!!.data!!.childModeStats!!.behaviourCurrentScore}${getString(R.string.text_slash)}" +
                                it.data!!.data!!.childModeStats!!.behaviourBaseScore
                    childProfile!!.gamePoints =
                        it.data!!.data!!.childModeStats!!.planoPoints!!
                    profileStore.save(childProfile!!)

                    // Preferences keep a string copy of planoPoints alongside the profile's
                    // gamePoints.
                    viewModel.preferences.childPoints = it.data!!.data!!.childModeStats!!.planoPoints.toString()

                    findViewById<TextView>(R.id.textPlanoPoints).text = it.data!!.data!!.childModeStats!!.planoPoints.toString()
                    behaviourScore = it.data!!.data!!.childModeStats!!.behaviourCurrentScore
                    val iv: ImageView = findViewById(R.id.imageBehaviourBox)
                    // Scores 1 to 5 map to box1, box3, box5, box7 and box9; any other value,
                    // including 0 or above 5, shows box10. Example: score 4 shows box7.
                    when (behaviourScore) {
                        1 -> iv.setImageResource(R.drawable.box1)
                        2 -> iv.setImageResource(R.drawable.box3)
                        3 -> iv.setImageResource(R.drawable.box5)
                        4 -> iv.setImageResource(R.drawable.box7)
                        5 -> iv.setImageResource(R.drawable.box9)
                        else -> iv.setImageResource(R.drawable.box10)
                    }
                    findViewById<TextView>(R.id.textBehaviourScore).text =
                        "${it.data!!.data!!.childModeStats!!.behaviourCurrentScore}" +
                                "${getString(R.string.text_slash)}${it.data!!.data!!.childModeStats!!.behaviourBaseScore}"
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * First step of the exit chain: errorCode 0 starts the screen time upload; other codes show
     * the server's message.
     */
    private fun handleCheckParentPassword(it: ApiResponse<DataEnvelope<ResponseCheckParentPassword>>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (it.data!!.errorCode == 0) {
                    sendScreenTimeUsage()
                } else Utils.showToast(Toast(this), it.data!!.message, this)
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Re-reads the profile from the store on each tick so values saved by handleChildModeStats
     * reach the views; a missing profile for childId throws.
     */
    private fun refreshProfile(tick: Long) {
        childProfile = profileStore.findByChildId(childId)

        viewModel.preferences.childPoints = childProfile!!.gamePoints.toString()

        findViewById<TextView>(R.id.textPlanoPoints).text = childProfile!!.gamePoints.toString()
        findViewById<TextView>(R.id.textBehaviourScore).text = childProfile!!.cratePoints.toString()
    }

    /**
     * Either branch writes the token to preferences; a failed task stores the string "empty"
     * instead of leaving the previous value.
     */
    private fun handlePushToken(task: Task<String>) {
        if (!task.isSuccessful) {
            pushToken = "empty"
            viewModel.preferences.fcmKeyNew = pushToken
            return
        }
        pushToken = task.result
        viewModel.preferences.fcmKeyNew = pushToken
    }

    /**
     * Uses add instead of replace, so the fragment below stays in place while this one slides in
     * from the right.
     */
    fun showFragmentSlideRight(frag: BaseFragment) {
        val mContainer = findViewById<FrameLayout>(R.id.fragmentContainer)
        mContainer.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slideinright,
            0,
            0,
            R.anim.slideoutleft
        )
        transaction.add(R.id.frameLayout, frag)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // binding variable id of the layout's view model
        binding!!.setVariable(7, viewModel)
        // Making this activity the navigator routes the view model's ChildModeCallbacks here.
        viewModel.setNavigator(this)
        // Starts with the stored token; the asynchronous Firebase request overwrites it when it
        // completes.
        pushToken = viewModel.preferences.fcmKeyNew
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            handlePushToken(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_behaviour_mode
    }

    override fun onSuccess() {
    }

    override fun onFailure() {
        // The enabled flag is cleared before launching the shop so a second failure callback
        // cannot open it twice; onResume sets it back to true.
        if (viewModel.enabled.get()) {
            viewModel.setEnabled(false)
            val i = Intent(this, ChildShopActivity::class.java)
            i.putExtra("child_id", childId)
            startActivity(i)
        }
    }

    override fun onSessionExpired() {
        showFragmentSlideUp(ChildGoldTutorialFragment1.create(false))
    }

    override fun onRetry() {
        showFragmentSlideUp(ChildCrateTutorialFragment1.newInstance(false))
    }

    override fun close() {
    }

    /**
     * Opens the ChildModeLogout fragment with a right-slide animation.
     */
    override fun onLockChanged() {
        showFragmentSlideRight(ChildModeLogout.newInstance(false))
    }

    override fun onUnlocked() {
    }

    override fun onDone() {
        finish()
    }

    override fun onLoading() {
    }

    /**
     * No entries gives default back handling; exactly one entry hides the container and clears it;
     * more entries pop just the top one.
     */
    override fun onBackPressed() {
        when (supportFragmentManager.backStackEntryCount) {
            0 -> super.onBackPressed()
            1 -> hideFragmentContainer()
            else -> supportFragmentManager.popBackStack()
        }
    }

    override fun onPause() {

        // Duration is formatted from pause and resume times in that argument order and reported
        // before super.onPause().
        pauseTimeMillis = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            this, "Child Behaviour View",
            viewModel.preferences.parentNewId.toString(),
            viewModel.preferences.activeNewChildId.toString(),
            Utils.formatDuration(pauseTimeMillis, resumeTimeMillis), ""
        )
        super.onPause()
    }

    override fun onResume() {
        resumeTimeMillis = System.currentTimeMillis()
        // Re-enables the shop launch guard that onFailure cleared.
        viewModel.setEnabled(true)

        super.onResume()
        sendProgressReport()
    }

    override fun onStart() {
        super.onStart()
        // Child id and profile are loaded before polling starts so the first tick has an id to
        // look up.
        childId = viewModel.preferences.activeNewChildId
        childProfile = profileStore.findByChildId(childId)
        startPolling()
    }

    override fun onStop() {

        try {
            // A null disposable makes !! throw, which is caught, so super.onStop() still runs.
            pollDisposable!!.dispose()
        } catch (e: Exception) {
        }

        super.onStop()
    }


    /**
     * Wipes the child's token, session counts and active id, saves the profile, removes device
     * admin and stops the service; only when Utils.isDeviceAdminEnabled returns false does it
     * close the task and open login, otherwise the activity stays open.
     */
    fun reset() {
        childProfile!!.childAccessToken = ""
        viewModel.preferences.activeNewChildId = 0
        childProfile!!.lightSessionCount = 1
        childProfile!!.faceSessionCount = 1
        viewModel.preferences.childNewToken = ""
        profileStore.save(childProfile!!)

        //remove active admin
        (getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager).removeActiveAdmin(
            ComponentName(this, MyAdmin::class.java)
        )

        viewModel.preferences.childEnable = false
        stopBehaviourService()

        if (!Utils.isDeviceAdminEnabled(this)) {
            finishAffinity()
            viewModel.preferences.newFirstLaunchFlag = false
            viewModel.preferences.parentNewToken = ""
            val intent3 = Intent(this, LoginActivity::class.java)
            startActivity(intent3)
        }
    }

    /**
     * Requires at least one back stack entry, since getBackStackEntryAt(0) throws otherwise.
     */
    fun hideFragmentContainer() {
        val frameLayout =
            findViewById<View>(R.id.fragmentContainer) as FrameLayout
        frameLayout.visibility = View.GONE
        val backStackEntry =
            supportFragmentManager.getBackStackEntryAt(0)
        // Popping the first entry inclusively clears every fragment above it as well.
        supportFragmentManager.popBackStack(
            backStackEntry.id,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        // Runs the pops at once instead of waiting for the next frame, so the back stack count is
        // already zero on return.
        supportFragmentManager.executePendingTransactions()
    }

}
