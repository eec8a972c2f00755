/*
 * Drives a child's dashboard screen. On each start it loads the stored child profile, registers a
 * broadcast receiver for refresh, reward and tutorial actions, and asks the view model for the
 * day's activity report, the tutorial status and the reward summary. Replies come back through
 * lazily created LiveData observers whose handlers switch on LOADING, SUCCESS and ERROR, then
 * write into progress rings, text views and view-model fields. A main-looper runnable re-reads the
 * profile from the hosting ChildHomeActivity every second and rebinds the screen-time ring. The
 * flags pendingTutorialStart and claimPending carry a tap or broadcast across an asynchronous
 * reply, so the reply's handler can finish the action once fresh data is in place.
 */
package co.welvanix.ui.childHome.profileFragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.welvanix.AnalyticsTracker
import co.welvanix.BR
import co.welvanix.ChildProfile
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostAuthenticator
import co.welvanix.backend.postModels.PostClaimRewards
import co.welvanix.backend.postModels.PostGetChildActivityReport
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.backend.responseModels.ResponseChildActivityReport
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.backend.responseModels.RewardSummary
import co.welvanix.backend.responseModels.RewardSummaryResponse
import co.welvanix.base.BaseFragment
import co.welvanix.circularProgressAlert.CircularProgressAlertView
import co.welvanix.dialogs.GoodDistanceGuideDialog
import co.welvanix.dialogs.GoodPostureGuideDialog
import co.welvanix.dialogs.GoodScreentimeGuideDialog
import co.welvanix.events.EnabledFlag
import co.welvanix.repository.ChildProfileDao
import co.welvanix.services.FaceDetectionReceiver
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.childMode.ChildModeLogout
import co.welvanix.ui.childMode.DayCycle
import co.welvanix.ui.childTutorial.ChildTutorialSheet
import co.welvanix.ui.childTutorial.TutorialMainActivity
import co.welvanix.ui.childTutorial.distance.SafeDistanceActivity
import co.welvanix.ui.childTutorial.eyeBreak.EyeBreakInstructionActivity
import co.welvanix.ui.childTutorial.posture.PostureActivity
import co.welvanix.utils.Utils
import co.welvanix.wave.MultiWaveHeader

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import java.io.Serializable
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Overrides further down such as onProgress, claimReward, onTimeout, onPageChanged and
 * onDialogShown are entry points called from outside this class. They start challenges, tutorials
 * and reward cards using state that the network handlers here keep current.
 */
class ChildModeFragment : BaseFragment(),
    DailyRewardsCallbacks {

    override fun getLayoutId(): Int = R.layout.fragment_child_mode_profile

    /**
     * Created in bindViews on the main looper and used only for refreshRunnable. Because of that,
     * onDestroy can end the refresh loop by removing callbacks from this one handler.
     */
    private var handler: Handler? = null
    /**
     * Koin-injected store. onStart uses it to load the profile by child ID, and it saves the
     * profile after the tutorial flag or the daily reset changes it.
     */
    private val childRepository: ChildProfileDao by inject()

    /**
     * Set by onProgress for challenge types 1 to 3. The next successful tutorial reply in
     * handleChildTutorials clears it and launches the challenge instead of scheduling the post
     * check.
     */
    private var pendingTutorialStart = false
    /**
     * Set when the daily reward broadcast arrives. handleRewardState clears it and opens the
     * rewards card only after the fresh summary has been stored, so the card never shows stale
     * totals from this request.
     */
    private var claimPending = false

    /**
     * Built by setupAnimation and attached to whichever day-cycle image is visible. onStart calls
     * setupAnimation before setupDayCycleImages, so the image receives a real animation rather
     * than null.
     */
    private var animation: Animation? = null
    /**
     * Last cycle drawn. It starts as null, so the first call to setupDayCycleImages always updates
     * the images, and later calls skip the view work while the hour stays in the same range.
     */
    private var dayCycle: DayCycle? = null

    /**
     * Guards the SHOW_TUTORIAL broadcast so that a burst of them opens TutorialMainActivity once.
     * launchTutorialActivity schedules its reset three seconds later.
     */
    private var tutorialShown = false
    /**
     * Sum of tutorialPoints over the FACE_TO_SCREEN, POSTURE and EYE_BREAKS tutorials whose
     * completionStatus is not 1, recomputed on every tutorial reply. onProgress and
     * fetchTutorialPostCheck test it to choose between opening the tutorial and showing the sheet.
     */
    private var tutorialPoints = 0
    /**
     * Number of those three tutorial types with completionStatus 1. handleChildTutorials compares
     * it against 3 to choose between the all-done state and a remaining count.
     */
    private var completedTutorialCount = 0
    /**
     * Latest summary from the claim-rewards reply. showClaimDailyRewards does nothing while it is
     * null, so the rewards card cannot open before the first successful reply.
     */
    private var rewardSummary: RewardSummary? = null
    /**
     * Read from preferences in onStart and sent with the tutorial and reward requests.
     */
    private var childId: Int = 0

    /**
     * Loaded from the repository in onStart, then replaced every second by refreshRunnable with
     * the activity's copy. onStart returns early when no profile is found, and several later
     * methods dereference this field with !!.
     */
    private var childProfile: ChildProfile? = null


    /**
     * Koin-provided view model. It issues the API calls, exposes their LiveData and holds the
     * fields the layout binds to.
     */
    private val viewModel: ChildModeProfileViewModel by viewModel()

    /**
     * Card number last passed to onProgress. launchEyeChallenge maps 1, 2 and 3 to the distance,
     * posture and eye-break activities.
     */
    private var challengeType = 0

    companion object {
        /**
         * Attaches an empty arguments bundle. The fragment takes its inputs from the host
         * activity's intent and from preferences instead.
         */
        fun newInstance(): ChildModeFragment {
            val args = Bundle()
            val fragment = ChildModeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Handles the init-tutorial reply. On errorCode 0 it stores the code in preferences and
     * requests the tutorial status, so a successful start continues into handleChildTutorials. The
     * observer is created lazily and kept, so repeated observe calls with the same owner reuse one
     * LiveData subscription instead of adding another.
     */
    private val tutorialStartObserver by lazy {
        Observer { response: ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>? ->
            when (response!!.status) {
                ApiResponse.Status.LOADING -> viewModel.loading = true

                ApiResponse.Status.SUCCESS -> {
                    viewModel.loading = false
                    if (response.data!!.errorCode == 0) {
                        // The stored value is the errorCode turned into text, so on this branch it
                        // is always "0".
                        viewModel.preferences.setTutorialCode("" + response.data!!.errorCode)
                        fetchTutorialStatus()
                    } else {
                        Utils.showToast(
                            Toast(requireContext()),
                            response.data!!.message,
                            requireActivity()
                        )
                    }
                }

                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.showToast(
                        Toast(requireContext()),
                        getString(R.string.dialog_error),
                        requireActivity()
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Runs three seconds after the tutorial is launched, so a later SHOW_TUTORIAL broadcast can
     * open it again.
     */
    private fun resetTutorialShown() {
        tutorialShown = false
    }

    /**
     * Registered in onStart and unregistered in onStop, so these actions reach the fragment only
     * while it is started. ACTION_TIME_TICK is also in the filter but matches no branch, so minute
     * ticks fall through without effect.
     */
    private val childReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reloads the activity cards for the current profile. Nothing happens if onStart found
            // no profile.
            if (intent.action == "co.welvanix.REFRESH_CHILD_ACTIVITY_CARDS"){
                childProfile?.let { fetchActivityReport(it) }
            } else if (intent.action == "co.welvanix.REFRESH_CHILD_POINTS"){
                // Copies the cached profile's game points into the view model without any network
                // call.
                bindChildPoints()
            }else if (intent.action == "co.welvanix.REFRESH_CHILD_CARD"){
                // Marks a reward as claimable without asking the server. The next reward summary
                // reply may overwrite this value.
                viewModel.hasClaimableReward.value = true
            } else if (intent.action == "co.welvanix.DAILY_REWARD_NOTIFICATION"){
                // The claim request runs first; handleRewardState then sees the flag and opens the
                // rewards card with the new summary.
                claimPending = true
                requestClaimRewards()
            } else if (intent.action == "co.welvanix.SHOW_TUTORIAL"){
                // tutorialShown stays true for three seconds after the launch, so repeated
                // broadcasts in that window start TutorialMainActivity once.
                if (!tutorialShown) {
                    tutorialShown = true
                    launchTutorialActivity()
                }
            } else if (intent.action == "co.welvanix.SHOW_TUTORIAL"){
                showLoading()
            } else if (intent.action == "co.welvanix.HIDE_LAYOUT"){
                // view is null once the fragment's view is gone, and the safe call then makes this
                // a no-op. Otherwise it hides the container that showCardFragment made visible.
                view?.findViewById<FrameLayout>(R.id.frameChildCardLayout)?.visibility = View.GONE
            }
        }
    }

    /**
     * Re-reads the profile from ChildHomeActivity every second and rebinds it, rescheduling itself
     * at the end. Any exception skips the postDelayed and ends the loop, for example when the host
     * is not a ChildHomeActivity, the fragment is detached, or requireView finds no view.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            try {
                childProfile =
                    (activity as ChildHomeActivity).childProfile
                bindProfile(childProfile)
                // Reposts only after a successful bind. The loop runs until an exception is thrown
                // here or onDestroy removes the callback.
                handler!!.postDelayed(this, 1000L)
            } catch (e: Exception) {
                // stops refreshing
            }
        }
    }


    /**
     * Created lazily and kept, so repeated fetchActivityReport calls register the same observer on
     * the same LiveData and replies are not handled twice.
     */
    private val activityObserver by lazy {
        Observer { response: ApiResponse<DataEnvelope<ResponseChildActivityReport>>? ->
            handleActivityReport(response)
        }
    }

    /**
     * Same single-instance pattern for the reward summary; each requestClaimRewards call reuses
     * it.
     */
    private val rewardObserver by lazy {
        Observer { response: ApiResponse<DataEnvelope<RewardSummaryResponse>>? ->
            handleRewardSummary(response)
        }
    }

    /**
     * Requests the day's activity report and routes the reply to handleActivityReport. It returns
     * at once for a null profile, and with no network it only shows a toast.
     */
    private fun fetchActivityReport(childProfile: ChildProfile?) {
        if (childProfile == null) return

        if (!Utils.isNetworkAvailable(requireActivity())) {
            Utils.showToast(
                Toast(requireActivity()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else {
            // The request carries the access token, the profile's childID and the parent ID from
            // preferences.
            viewModel.loadChildActivityReport(
                PostGetChildActivityReport(
                    viewModel.preferences.accessToken,
                    childProfile.childID, viewModel.preferences.parentId()
                )
            )
            // observe is called after every load; because the observer instance is shared,
            // LiveData keeps a single subscription for this owner.
            viewModel.childActivityReportLiveData
                .observe(this, activityObserver)
        }
    }



    /**
     * Loads the child's tutorial list and hands the reply to handleChildTutorials. The request
     * authenticates with the access token, the parent ID and the current childId. It is called
     * after a successful tutorial start, on start for an initialized profile, and after the
     * tutorial activity returns RESULT_OK.
     */
    private fun fetchTutorialStatus() {
        if (!Utils.isNetworkAvailable(requireContext())) {
            Utils.showToast(
                Toast(requireContext()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else {
            viewModel.loadChildTutorials(
                PostTutorialModel(
                    "",
                    0,
                    0, 0, PostAuthenticator(
                        viewModel.preferences.accessToken, viewModel.preferences.parentId(), childId
                    )
                )
            )
            // Sharing tutorialObserver with startEyeChallenge means both paths end in the same
            // handler, which tells them apart only by pendingTutorialStart.
            viewModel.childTutorialsLiveData.observe(this, tutorialObserver)
        }
    }

    /**
     * Used by both fetchTutorialStatus and startEyeChallenge. Both observe childTutorialsLiveData,
     * so either request ends in handleChildTutorials.
     */
    private val tutorialObserver by lazy {
        Observer { response: ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>? ->
            handleChildTutorials(response)
        }
    }

    /**
     * Configures the two MultiWaveHeader views the same way. Each receives only the first line of
     * the wave list, is flipped vertically by scaleY -1, and gets a wave height of 10 and an alpha
     * of 1 before its animation starts.
     */
    private fun setupWaves() {
        val waves = "70,25,1.4,1.4,-26\n100,5,1.4,1.2,15\n420,0,1.15,1,-10\n520,10,1.7,1.5,20\n220,0,1," +
                "1,-15"
        val stringArr = waves.split("\n").toTypedArray()
        requireView().findViewById<MultiWaveHeader>(R.id.multiWaveHeader8).waves =
            stringArr.take(1).joinToString("\n")
        requireView().findViewById<MultiWaveHeader>(R.id.multiWaveHeader8).scaleY = -1f
        requireView().findViewById<MultiWaveHeader>(R.id.multiWaveHeader8).waveHeight = 10
        requireView().findViewById<MultiWaveHeader>(R.id.multiWaveHeader8).colorAlpha = 1f
        requireView().findViewById<MultiWaveHeader>(R.id.multiWaveHeader8).startAnimation()

        requireView().findViewById<MultiWaveHeader>(R.id.multiWaveHeader9).waves =
            stringArr.take(1).joinToString("\n")
        requireView().findViewById<MultiWaveHeader>(R.id.multiWaveHeader9).scaleY = -1f
        requireView().findViewById<MultiWaveHeader>(R.id.multiWaveHeader9).waveHeight = 10
        requireView().findViewById<MultiWaveHeader>(R.id.multiWaveHeader9).colorAlpha = 1f
        requireView().findViewById<MultiWaveHeader>(R.id.multiWaveHeader9).startAnimation()
    }


    /**
     * Chooses a cycle from the current hour. The ranges are tested in order, so hour 6 is MORNING,
     * 12 to 17 is AFTERNOON, 18 to 23 is EVENING, and 0 to 5 is NIGHT. When the cycle differs from
     * the last one drawn, it hides all four images, clears their animations, shows the matching
     * image and attaches the shared animation to it. For example, at 14:30 the hour 14 falls in
     * 12..17, so only gifAfternoon is visible.
     */
    @SuppressLint("SetTextI18n")
    private fun setupDayCycleImages() {
        val cal = Calendar.getInstance()

        var hour = cal[Calendar.HOUR_OF_DAY]
        var minute = cal[Calendar.MINUTE]

        // Determine cycle based on current hour
        val newCycle = when (hour) {
            in 6..11 -> DayCycle.MORNING
            in 12..17 -> DayCycle.AFTERNOON
            in 18..23 -> DayCycle.EVENING
            in 0..6 -> DayCycle.NIGHT
            else -> DayCycle.MORNING
        }


        minute = if (minute > 0) 60 - minute else minute

        if (hour >= 6) {
            hour -= 6
            if (hour != 0 || minute != 0) {
                val timeRemaining = 23 - hour
            }
        }

        // Only update the images when the cycle changes
        if (dayCycle != newCycle) {
            // The cycle is stored before drawing, so a later call whose hour is in the same range
            // returns without touching the views.
            dayCycle = newCycle

            // 1. Reset visibility
            requireView().findViewById<View>(R.id.gifMorning).visibility = View.GONE
            requireView().findViewById<View>(R.id.gifAfternoon).visibility = View.GONE
            requireView().findViewById<View>(R.id.gifEvening).visibility = View.GONE
            requireView().findViewById<View>(R.id.gifNight).visibility = View.GONE

            // 2. Clear existing animations
            requireView().findViewById<ImageView>(R.id.gifMorning).clearAnimation()
            requireView().findViewById<ImageView>(R.id.gifAfternoon).clearAnimation()
            requireView().findViewById<ImageView>(R.id.gifEvening).clearAnimation()
            requireView().findViewById<ImageView>(R.id.gifNight).clearAnimation()

            // 3. Show the correct image and attach the animation
            when (dayCycle) {
                // Each branch sets all four visibilities again and gives the one visible image the
                // same Animation object built in setupAnimation.
                DayCycle.MORNING ->{

                    requireView().findViewById<View>(R.id.gifMorning).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.gifAfternoon).visibility = View.GONE
                    requireView().findViewById<View>(R.id.gifEvening).visibility = View.GONE
                    requireView().findViewById<View>(R.id.gifNight).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.gifMorning).setAnimation(animation)

                }
                DayCycle.AFTERNOON -> {

                    requireView().findViewById<View>(R.id.gifMorning).visibility = View.GONE
                    requireView().findViewById<View>(R.id.gifAfternoon).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.gifEvening).visibility = View.GONE
                    requireView().findViewById<View>(R.id.gifNight).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.gifAfternoon).setAnimation(animation)
                }
                DayCycle.EVENING -> {

                    requireView().findViewById<View>(R.id.gifMorning).visibility = View.GONE
                    requireView().findViewById<View>(R.id.gifAfternoon).visibility = View.GONE
                    requireView().findViewById<View>(R.id.gifEvening).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.gifNight).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.gifEvening).setAnimation(animation)
                }
                DayCycle.NIGHT -> {

                    requireView().findViewById<View>(R.id.gifMorning).visibility = View.GONE
                    requireView().findViewById<View>(R.id.gifAfternoon).visibility = View.GONE
                    requireView().findViewById<View>(R.id.gifEvening).visibility = View.GONE
                    requireView().findViewById<View>(R.id.gifNight).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.gifNight).setAnimation(animation)
                }

                else -> {}
            }
        }
    }

    /**
     * Renders the daily activity report. For eye break, face-to-screen and posture it writes the
     * points text, then looks at the challenge. If a challenge ID exists and is not completed, it
     * stores that ID in a view-model field and raises a flag; otherwise the field becomes 0 and
     * the flag false. It then fills the face-to-screen and posture rings from their alert and
     * threshold values. A null response throws at response!!, and both SUCCESS and ERROR stop the
     * pull-to-refresh spinner.
     */
    @SuppressLint("SetTextI18n")
    private fun handleActivityReport(response: ApiResponse<DataEnvelope<ResponseChildActivityReport>>?) {
        when (response!!.status) {
            ApiResponse.Status.LOADING -> viewModel.loading = true

            ApiResponse.Status.SUCCESS -> {
                viewModel.loading = false
                requireView().findViewById<SwipeRefreshLayout>(R.id.mainSwipe)
                    .isRefreshing = false
                // A non-zero errorCode on success leaves every card as it was and shows no
                // message.
                if (response.data!!.errorCode == 0) {

                    response.data!!.data?.childDailyActivity?.eyeBreak?.let {

                        requireView().findViewById<TextView>(R.id.eyePoints).text =
                            it.eyeHealthChallengePoints.toString()

                        // The ID stored in childAge here is what launchEyeChallenge later sends
                        // with the eye-break activity for card 3.
                        if (it.eyeHealthChallengeID != null && !it.isEyeHealthChallengeCompleted) {
                            viewModel.showEmptyState.value = true
                            viewModel.childAge.value = it.eyeHealthChallengeID
                        }else {
                            viewModel.childAge.value = 0
                            viewModel.showEmptyState.value = false
                        }
                    }

                    response.data!!.data?.childDailyActivity?.faceToScreen?.let {
                        requireView().findViewById<TextView>(R.id.f2sPoints).text =
                            it.eyeHealthChallengePoints.toString()

                        // The ID stored in screenTimeMinutes here is what launchEyeChallenge later
                        // sends with SafeDistanceActivity for card 1.
                        if (it.eyeHealthChallengeID != null && !it.isEyeHealthChallengeCompleted) {
                            viewModel.screenTimeMinutes.value = it.eyeHealthChallengeID
                            viewModel.showErrorState.value = true

                        } else {
                            viewModel.screenTimeMinutes.value = 0
                            viewModel.showErrorState.value = false
                        }
                    }
                    response.data!!.data?.childDailyActivity?.posture?.let {
                        requireView().findViewById<TextView>(R.id.postPoints).text =
                            it.eyeHealthChallengePoints.toString()

                        // The ID stored in rewardPoints here is what launchEyeChallenge later
                        // sends with PostureActivity for card 2.
                        if (it.eyeHealthChallengeID != null && !it.isEyeHealthChallengeCompleted) {

                            viewModel.rewardPoints.value = it.eyeHealthChallengeID
                            viewModel.showProgress.value = true


                        }else {
                            viewModel.rewardPoints.value = 0
                            viewModel.showProgress.value = false
                        }
                    }

                    // faceToScreen is read a second time to draw its ring. The threshold and alert
                    // values are force-unwrapped, so a report that has faceToScreen with either
                    // value null throws here.
                    response.data!!.data?.childDailyActivity?.faceToScreen?.let {
                        requireView().findViewById<CircularProgressAlertView>(R.id.circularBar5).maxProgress =
                            it.faceToScreenThresholdValue!!.toDouble()
                        requireView().findViewById<CircularProgressAlertView>(R.id.circularBar5).currentProgress =
                            it.faceToScreenAlertValue!!.toDouble()
                        // The label adds "s" only above one: 0 gives "0 alert", 1 gives "1 alert",
                        // and 3 gives "3 alerts".
                        requireView().findViewById<CircularProgressAlertView>(R.id.circularBar5).setText(
                            it.faceToScreenAlertValue!!
                                .toString() + " alert" + if ((it.faceToScreenAlertValue!! > 1)) "s" else ""
                        )

                        // Texts for the within-threshold case are written first; the
                        // over-threshold branch below overwrites both of them.
                        requireView().findViewById<TextView>(R.id.faceScreenMinutes)
                            .setText(resources.getString(R.string.text_child_good_screendistance))
                        requireView().findViewById<TextView>(R.id.n500).text =
                            resources.getString(R.string.text_500)
                        // Three colour states. From 1 alert up to the threshold the ring is green;
                        // above the threshold it is red with the bad texts; at zero alerts it is
                        // grey. For example, with threshold 5, 3 alerts give green and 7 give red.
                        // The comparison is done on Double values.
                        if (it.faceToScreenAlertValue!! > 0) {
                            if (it.faceToScreenAlertValue!!.toDouble() <= it.faceToScreenThresholdValue!!.toDouble()) {
                                requireView().findViewById<CircularProgressAlertView>(R.id.circularBar5).setProgressColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.green_success
                                    )
                                )
                                requireView().findViewById<CircularProgressAlertView>(R.id.circularBar5).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.green_success
                                    )
                                )

                                requireView().findViewById<TextView>(R.id.f2sName).text =
                                    resources.getString(R.string.text_child_good_f2s)
                            } else {
                                requireView().findViewById<CircularProgressAlertView>(R.id.circularBar5).setProgressColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.red_02_selected
                                    )
                                )
                                requireView().findViewById<CircularProgressAlertView>(R.id.circularBar5).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.red_02_selected
                                    )
                                )
                                requireView().findViewById<TextView>(R.id.f2sName).text =
                                    resources.getString(R.string.text_child_bad_f2s)

                                requireView().findViewById<TextView>(R.id.faceScreenMinutes)
                                    .setText(resources.getString(R.string.text_child_bad_distance))
                                requireView().findViewById<TextView>(R.id.n500).text =
                                    resources.getString(R.string.text_0)
                            }
                        } else {
                            requireView().findViewById<TextView>(R.id.f2sName)
                                .setText(resources.getString(R.string.text_child_screen_distance))
                            requireView().findViewById<CircularProgressAlertView>(R.id.circularBar5).setProgressColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.gret_10
                                )
                            )
                            requireView().findViewById<CircularProgressAlertView>(R.id.circularBar5).setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.gret_10
                                )
                            )
                        }
                        // The dot is turned off in all three states, after the colours are chosen.
                        requireView().findViewById<CircularProgressAlertView>(R.id.circularBar5).setShouldDrawDot(
                            false
                        )
                    }

                    // Same three-state scheme for the posture ring, with postureAlertValue and
                    // postureThresholdValue both force-unwrapped. Equality counts as good: with
                    // threshold 4, 4 alerts is green and 5 is red.
                    response.data!!.data?.childDailyActivity?.posture?.let {
                        requireView().findViewById<CircularProgressAlertView>(R.id.circularBar1).maxProgress =
                            it.postureThresholdValue!!.toDouble()
                        requireView().findViewById<CircularProgressAlertView>(R.id.circularBar1).currentProgress =
                            it.postureAlertValue!!.toDouble()
                        requireView().findViewById<CircularProgressAlertView>(R.id.circularBar1).setText(
                            it.postureAlertValue!!.toString() + " alert" + if ((it.postureAlertValue!! > 1)) "s" else ""
                        )

                        // Default posture texts, replaced only in the over-threshold branch.
                        requireView().findViewById<TextView>(R.id.goodPoseName)
                            .setText(resources.getString(R.string.text_child_good_posture_des))
                        requireView().findViewById<TextView>(R.id.n5000).text =
                            resources.getString(R.string.text_500)
                        if (it.postureAlertValue!! > 0) {
                            // Compared as the raw values, without conversion to Double.
                            if (it.postureAlertValue!! <= it.postureThresholdValue!!) {

                                requireView().findViewById<TextView>(R.id.goodPostName).text =
                                    resources.getString(R.string.text_child_good_posture)

                                requireView().findViewById<CircularProgressAlertView>(R.id.circularBar1).setProgressColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.green_success
                                    )
                                )
                                requireView().findViewById<CircularProgressAlertView>(R.id.circularBar1).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.green_success
                                    )
                                )
                            } else {
                                requireView().findViewById<CircularProgressAlertView>(R.id.circularBar1).setProgressColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.red_02_selected
                                    )
                                )
                                requireView().findViewById<CircularProgressAlertView>(R.id.circularBar1).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.red_02_selected
                                    )
                                )

                                requireView().findViewById<TextView>(R.id.goodPostName).text =
                                    resources.getString(R.string.text_child_bad_posture_head)


                                requireView().findViewById<TextView>(R.id.goodPoseName)
                                    .setText(resources.getString(R.string.text_child_bad_posture))
                                requireView().findViewById<TextView>(R.id.n5000).text =
                                    resources.getString(R.string.text_0)
                            }
                        } else {
                            requireView().findViewById<TextView>(R.id.goodPostName)
                                .setText(resources.getString(R.string.text_child_posture))
                            requireView().findViewById<CircularProgressAlertView>(R.id.circularBar1).setProgressColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.gret_10
                                )
                            )
                            requireView().findViewById<CircularProgressAlertView>(R.id.circularBar1).setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.gret_10
                                )
                            )
                        }
                        requireView().findViewById<CircularProgressAlertView>(R.id.circularBar1).setShouldDrawDot(
                            false
                        )
                    }


                }
            }

            // On failure the spinner stops and loading clears before the toast. The rings keep
            // whatever the last successful reply drew.
            ApiResponse.Status.ERROR -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.mainSwipe)
                    .isRefreshing = false
                viewModel.loading = false
                Utils.showToast(
                    Toast(requireActivity()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }

            else -> {}
        }
    }



    /**
     * Counts the FACE_TO_SCREEN, POSTURE and EYE_BREAKS tutorials, matching names without regard
     * to case and ignoring other names. A tutorial with completionStatus 1 increases
     * completedTutorialCount; any other tutorial adds its type's tutorialPoints to tutorialPoints.
     * It publishes the points and either the remaining count or the all-done state. It then
     * launches the pending eye challenge, or else schedules fetchTutorialPostCheck three seconds
     * later. For example, posture and face-to-screen done and eye breaks open with 1000 points
     * give count 2, feedbackMessage "1000" and feedbackTitle "1".
     */
    private fun handleChildTutorials(
        response: ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>?
    ) {
        when (response!!.status) {
            ApiResponse.Status.LOADING -> viewModel.loading = true
            ApiResponse.Status.SUCCESS -> {
                viewModel.loading = false
                if (response.data!!.errorCode == 0) {

                    response.data!!
                        .data?.let { data ->

                            completedTutorialCount = 0
                            // Both totals restart at zero on every reply, so repeated loads do not
                            // accumulate.
                            tutorialPoints = 0
                            val childTutorialList =
                                data.childTutorials!!.childTutorialList
                            for (childTutorial in childTutorialList!!) {
                                if (childTutorial.tutorialTypeName
                                        .equals("FACE_TO_SCREEN", ignoreCase = true)
                                ) {
                                    val completionStatus =
                                        childTutorial.completionStatus
                                    val tutorialPoint =
                                        childTutorial.childTutorialType!!
                                            .tutorialPoints

                                    // Any status other than 1 counts as not done and adds its
                                    // points, and childTutorialType is force-unwrapped here as
                                    // well.
                                    if (childTutorial.completionStatus == 1) completedTutorialCount += 1
                                    else tutorialPoints += childTutorial.childTutorialType!!.tutorialPoints
                                }
                                if (childTutorial.tutorialTypeName
                                        .equals("POSTURE", ignoreCase = true)
                                ) {
                                    val completionStatus =
                                        childTutorial.completionStatus
                                    val tutorialPoint =
                                        childTutorial.childTutorialType!!
                                            .tutorialPoints

                                    if (childTutorial.completionStatus == 1) completedTutorialCount += 1
                                    else tutorialPoints += childTutorial.childTutorialType!!.tutorialPoints
                                }
                                if (childTutorial.tutorialTypeName
                                        .equals("EYE_BREAKS", ignoreCase = true)
                                ) {
                                    val completionStatus =
                                        childTutorial.completionStatus
                                    val tutorialPoint =
                                        childTutorial.childTutorialType!!
                                            .tutorialPoints

                                    if (childTutorial.completionStatus == 1) completedTutorialCount += 1
                                    else tutorialPoints += childTutorial.childTutorialType!!.tutorialPoints
                                }
                            }

                            // feedbackMessage receives the points still to earn, as text.
                            viewModel.feedbackMessage.value = tutorialPoints.toString()
                            // 3 matches the three type names counted above. Reaching it sets
                            // parentPasswordSet to false; otherwise feedbackTitle receives the
                            // remainder, so 1 completed gives "2".
                            if (completedTutorialCount == 3) {
                                viewModel.parentPasswordSet.value = false
                            } else {
                                viewModel.parentPasswordSet.value = true
                                viewModel.feedbackTitle.value = "" + (3 - completedTutorialCount)
                            }

                            // A challenge card started this load, so the challenge opens now with
                            // the IDs that handleActivityReport stored earlier, and the post check
                            // is skipped for this reply.
                            if (pendingTutorialStart) {
                                pendingTutorialStart = false
                                launchEyeChallenge()
                                return
                            }
                            // Posted on a new main-looper Handler rather than the handler field,
                            // so the removeCallbacks call in onDestroy does not cancel it.
                            Handler(Looper.getMainLooper()).postDelayed({ fetchTutorialPostCheck() },3000)

                        }
                } else {
                    Utils.showToast(
                        Toast(requireContext()),
                        response.data!!.message,
                        requireActivity()
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.loading = false
                Utils.showToast(
                    Toast(requireContext()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }

            else -> {}
        }
    }

    /**
     * Acts once per profile. The first time it sees isTutorialInitialized as false it sets and
     * saves the flag. Then, if tutorialPoints is exactly 3000 and ChildHomeActivity.isFetchPending
     * is set, it shows the tutorial sheet. Later calls return at once because the saved flag is
     * true, and an exception while showing the sheet is recorded in Crashlytics instead of
     * crashing.
     */
    private fun fetchTutorialPostCheck() {
        if (!childProfile!!.isTutorialInitialized) {
            childProfile!!.isTutorialInitialized = true
            childRepository.save(childProfile!!)
            if (tutorialPoints == 3000 && ChildHomeActivity.isFetchPending) {
                try {
                    val tutorialSheet = ChildTutorialSheet.newInstance(ChildHomeActivity.isFetchPending, tutorialPoints)
                    if (!tutorialSheet.isAdded) {
                        tutorialSheet.show(requireActivity().supportFragmentManager, tutorialSheet.tag)
                    }
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }


            }
        }
    }

    /**
     * Splits Utils.todayFormatted on hyphens and joins its first three parts as first part plus
     * the literal "th", a space, the second part, a space, the third part and "!". A string with
     * fewer than three parts throws IndexOutOfBoundsException.
     */
    private fun formatRewardDate(): String {
        val rewardDate: List<String> = Utils.todayFormatted.split("-")
        val day = rewardDate[0]
        val month = rewardDate[1]
        val year = rewardDate[2]
        return "$day" + "th $month " + year + "!"
    }

    /**
     * Requests the daily reward summary with the parent ID, the profile's child access token and
     * childId, and routes the reply to handleRewardSummary. onStart calls it on every start, and
     * the daily-reward broadcast calls it after setting claimPending. With no network it only
     * shows a toast, so claimPending stays set until a later reply.
     */
    private fun requestClaimRewards() {
        if (!Utils.isNetworkAvailable(requireContext())) {
            Utils.showToast(
                Toast(requireContext()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else {

            viewModel.claimDailyReward(
                PostClaimRewards(
                    viewModel.preferences.parentId(),
                    childProfile?.childAccessToken,
                    childId
                )
            )
            viewModel.claimRewardLiveData
                .observe(this, rewardObserver)
        }
    }

    /**
     * Builds a translation that moves the image down by 0.01 of its parent's height over 2000 ms
     * and then back. Repeat mode REVERSE and an infinite count keep it moving, and the linear
     * interpolator keeps the speed constant.
     */
    private fun setupAnimation() {

        animation = TranslateAnimation(
            Animation.ABSOLUTE, 0f,                 // fromXDelta
            Animation.ABSOLUTE, 0f,               // toXDelta
            Animation.RELATIVE_TO_PARENT, 0f,                 // fromYDelta
            Animation.RELATIVE_TO_PARENT, 0.01f // toYDelta
        )


        animation!!.duration = 2000
        animation!!.repeatCount = Animation.INFINITE
        animation!!.repeatMode = Animation.REVERSE
        animation!!.interpolator = LinearInterpolator()

    }






    /**
     * A successful reply with errorCode 0 and a non-null rewardSummary is stored, and
     * handleRewardState decides the card state. A non-zero errorCode or a missing summary keeps
     * the previous summary and leaves claimPending untouched. An error also clears the
     * reward-claimed flag in preferences.
     */
    private fun handleRewardSummary(response: ApiResponse<DataEnvelope<RewardSummaryResponse>>?) {
        when (response!!.status) {
            ApiResponse.Status.LOADING -> viewModel.loading = true
            ApiResponse.Status.SUCCESS -> {
                viewModel.loading = false
                if (response.data!!.errorCode == 0) {
                    val summary = response.data!!.data

                    summary?.rewardSummary?.let {
                        rewardSummary = it
                        handleRewardState()
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                viewModel.loading = false
                viewModel.preferences.setRewardClaimed(false)
                Utils.showToast(
                    Toast(requireContext()),
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }

            else -> {}
        }
    }

    /**
     * Sets hasClaimableReward from the summary. If any of the three reward IDs exists, it mirrors
     * isDailyRewardsClaimed. Otherwise a totalPoints of exactly 0 sets it true, and anything else,
     * including null, sets it false. For example, no IDs with totalPoints 0 gives true, and no IDs
     * with 250 gives false. A pending claim then opens the rewards card.
     */
    private fun handleRewardState() {

        rewardSummary?.let {
            if (it.behaviourPostureRewardID != null
                || it.behaviourFaceToScreenRewardID != null
                || it.screenTimeRewardID != null
            ) {
                viewModel.hasClaimableReward.value = it.isDailyRewardsClaimed
            } else if (it.totalPoints != null && it.totalPoints == 0) {
                viewModel.hasClaimableReward.value = true
            } else {
                viewModel.hasClaimableReward.value = false
            }
        }

        // The flag is cleared before the card opens, so a later summary does not reopen it unless
        // another broadcast sets the flag again.
        if (claimPending) {
            claimPending = false
            showClaimDailyRewards()
        }
    }

    /**
     * Called from onStart when the profile's tutorial is not yet initialized. It asks the server
     * to initialize tutorials for childId, and tutorialStartObserver follows a success with
     * fetchTutorialStatus.
     */
    private fun requestTutorialStart() {
        if (!Utils.isNetworkAvailable(requireContext())) {
            Utils.showToast(Toast(requireContext()), getString(R.string.dialog_network_unavailable), requireActivity())
        } else {
            viewModel.initChildTutorial(PostTutorialModel("", 0, childId, 0, PostAuthenticator(viewModel.preferences.accessToken, viewModel.preferences.parentId(), childId)))
            viewModel.initTutorialLiveData.observe(this, tutorialStartObserver)
        }
    }

    /**
     * First sends an explicit broadcast to FaceDetectionReceiver that stops face detection, then
     * opens the activity for challengeType. Type 1 opens the distance screen with the
     * face-to-screen ID, 2 the posture screen with the posture ID, and 3 the eye-break screen with
     * the eye-break ID. Every intent carries "type" "200" and EYE_CHALLENGE true. Any other type
     * stops detection and opens nothing.
     */
    private fun launchEyeChallenge() {

        requireContext().sendBroadcast(
            Intent(requireContext(), FaceDetectionReceiver::class.java).setAction("co.welvanix.action.STOP_FACE_DETECTION")
        )

        when (challengeType) {
            1 -> {
                val distanceIntent = Intent(requireContext(), SafeDistanceActivity::class.java)
                distanceIntent.putExtra("type","200")
                distanceIntent.putExtra("EYE_CHALLENGE",true)
                // The Int read from the view model is cast to Serializable? so the intent accepts
                // it; a null value passes through as a null extra.
                distanceIntent.putExtra("EYE_CHALLENGE>ID",viewModel.screenTimeMinutes.value as Serializable?)
                requireContext().startActivity(distanceIntent)
            }
            2 -> {
                val postureIntent = Intent(requireContext(), PostureActivity::class.java)
                postureIntent.putExtra("type","200")
                postureIntent.putExtra("EYE_CHALLENGE",true)
                postureIntent.putExtra("EYE_CHALLENGE>ID",viewModel.rewardPoints.value as Serializable?)
                requireContext().startActivity(postureIntent)
            }
            3 -> {
                val eyeBreakIntent = Intent(requireContext(), EyeBreakInstructionActivity::class.java)
                eyeBreakIntent.putExtra("type","200")
                eyeBreakIntent.putExtra("EYE_CHALLENGE",true)
                eyeBreakIntent.putExtra("EYE_CHALLENGE>ID",viewModel.childAge.value as Serializable?)
                requireContext().startActivity(eyeBreakIntent)
            }

        }
    }

    /**
     * Binds the view model to the layout, makes this fragment its navigator, starts the one-second
     * refresh loop and broadcasts the start of face detection. It then copies the host intent's
     * boolean "from" extra into ChildHomeActivity.isFetchPending and removes the extra. Because
     * the extra is removed, a later read of the same intent gives false, so the sheet shown here
     * is not shown again from the same intent.
     */
    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(BR.viewModel, viewModel)
        viewModel.setNavigator(this)
        handler = Handler(Looper.getMainLooper())
        handler?.post(refreshRunnable)
        // Starts false here; onStart later sets it to true before it requests the reward summary.
        viewModel.hasClaimableReward.value = false
        requireActivity().sendBroadcast(Intent(requireContext(), FaceDetectionReceiver::class.java).setAction("co.welvanix.action.START_FACE_DETECTION"))
        ChildHomeActivity.isFetchPending = requireActivity().intent.getBooleanExtra("from", false)
        requireActivity().intent.removeExtra("from")
        if (ChildHomeActivity.isFetchPending){
            val tutorialSheet = ChildTutorialSheet.newInstance(ChildHomeActivity.isFetchPending, tutorialPoints)
            if (!tutorialSheet.isAdded){
                tutorialSheet.show(parentFragmentManager, tutorialSheet.tag)
            }
        }

    }

    /**
     * Hands control to the host activity's reset. onStart uses this when there is no profile or
     * its access token is empty, and the cast throws if the host is not a ChildHomeActivity.
     */
    fun resetChildHome() {
        (activity as ChildHomeActivity).reset()
    }

    /**
     * Makes the overlay container visible and adds the given fragment into it on the activity's
     * fragment manager with a back-stack entry, so Back pops the card. The enter and pop-exit
     * resources are given, while exit and pop-enter are 0. In this class only the HIDE_LAYOUT
     * broadcast hides the container again.
     */
    fun showCardFragment(frag: BaseFragment) {

        requireView().findViewById<FrameLayout>(R.id.frameChildCardLayout).visibility = View.VISIBLE
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        val slideInLeft = R.anim.slideinright
        val slideOutRight = R.anim.slideoutleft

        ft.setCustomAnimations(slideInLeft, 0,0, slideOutRight)
        ft.add(R.id.frameChildCardLayout, frag)
        ft.addToBackStack(null)
        ft.commit()

    }

    fun showLoading() {
        viewModel.setEnabled(true)
    }

    /**
     * Stops face detection with isReset false, then covers the dashboard with the logout card by
     * passing true to ChildModeLogout.newInstance.
     */
    override fun onTimeout() {
        requireActivity().sendBroadcast(Intent(
            requireContext(),
            FaceDetectionReceiver::class.java
        ).setAction("co.welvanix.action.STOP_FACE_DETECTION").putExtra("isReset", false))
        showCardFragment(ChildModeLogout.newInstance(true))

    }

    /**
     * Index 1 opens the screen-time guide, 2 the distance guide and 3 the posture guide; any other
     * index does nothing.
     */
    override fun onPageChanged(i: Int) {
        when (i) {
            1 -> GoodScreentimeGuideDialog(requireContext()).show()
            2 -> GoodDistanceGuideDialog(requireContext()).show()
            3 -> GoodPostureGuideDialog(requireContext()).show()
        }
    }

    /**
     * Reacts to request code 1035, the code launchTutorialActivity uses for TutorialMainActivity.
     * On RESULT_OK it reloads the tutorial status and restarts face detection. A cancelled result
     * does not restart face detection here.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1035 && resultCode == Activity.RESULT_OK){
            fetchTutorialStatus()
            requireActivity().sendBroadcast(Intent(
                requireContext(),
                FaceDetectionReceiver::class.java
            ).setAction("co.welvanix.action.START_FACE_DETECTION"))

        }
    }


    /**
     * Clears isFetchPending, stops face detection and starts TutorialMainActivity for a result
     * through the activity, using code 1035. It then resets tutorialShown after three seconds so
     * SHOW_TUTORIAL can open the tutorial again.
     */
    private fun launchTutorialActivity() {
        ChildHomeActivity.isFetchPending = false
        requireActivity().sendBroadcast(
            Intent(requireContext(), FaceDetectionReceiver::class.java)
                .setAction("co.welvanix.action.STOP_FACE_DETECTION")
        )

        val intent = Intent(requireActivity(), TutorialMainActivity::class.java)
        requireActivity().startActivityForResult(intent, 1035)

        Handler(Looper.getMainLooper())
            .postDelayed({ resetTutorialShown() }, 3000)

    }

    /**
     * Removing the pending refresh ends the one-second loop, which would otherwise keep rebinding
     * through the handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(refreshRunnable)
    }


    /**
     * Tells the host activity that page 1 is current on every resume.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as ChildHomeActivity).setCurrentPage(1)
    }

    /**
     * Start-up sequence. A non-zero child_id in the intent replaces the stored child ID, and the
     * profile is loaded. A missing profile or an empty childAccessToken resets the home screen and
     * returns, so nothing is registered or fetched. Otherwise it registers the receiver, binds the
     * profile, requests the activity report, writes the reward date, starts the animations, starts
     * or reloads tutorials, sets up pull-to-refresh and finally requests the reward summary.
     */
    override fun onStart() {
        super.onStart()
        // 0 is taken to mean no ID, so in that case the stored child ID stays.
        if (requireActivity().intent.getIntExtra("child_id", 0) != 0) viewModel.preferences.setChildId(
            requireActivity().intent.getIntExtra("child_id", 0)
        )

        childId = viewModel.preferences.childId()
        childProfile = childRepository.findByChildId(childId)

        if (childProfile == null || childProfile!!.childAccessToken == ""){
            resetChildHome()
            return
        }

        // register receiver
        val filter = IntentFilter(Intent.ACTION_TIME_TICK)
        filter.addAction("co.welvanix.REFRESH_CHILD_ACTIVITY_CARDS")
        filter.addAction("co.welvanix.REFRESH_CHILD_POINTS")
        filter.addAction("co.welvanix.REFRESH_CHILD_CARD")
        filter.addAction("co.welvanix.DAILY_REWARD_NOTIFICATION")
        filter.addAction("co.welvanix.SHOW_TUTORIAL")
        filter.addAction("co.welvanix.SHOW_TUTORIAL")
        filter.addAction("co.welvanix.HIDE_LAYOUT")
        // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts from this app.
        requireContext().registerReceiver(
            childReceiver,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
        // Binding before any request fills the screen-time ring from the stored profile straight
        // away.
        bindProfile(childProfile)

        fetchActivityReport(childProfile)

        var rewardDate = resources.getString(R.string.text_child_claim_rew_date)

        // Wraps the formatted date in <b> tags so that Html.fromHtml renders it bold after the
        // localized prefix.
        rewardDate = "$rewardDate <b> ${formatRewardDate()}</b>"

        requireView().findViewById<TextView>(R.id.txtRewardDate).text = Html.fromHtml(rewardDate, Html.FROM_HTML_MODE_LEGACY)

        setupAnimation()
        setupDayCycleImages()
        setupWaves()

        // An uninitialized profile starts tutorials first, which then leads to
        // fetchTutorialStatus; an initialized one fetches the status directly.
        if(!childProfile!!.isTutorialInitialized){
            requestTutorialStart()
        } else {
            fetchTutorialStatus()
        }

        // Pull-to-refresh sends a REFRESH_CHILD_PROFILE broadcast and reloads the activity report.
        // handleActivityReport turns the spinner off on success or error.
        requireView().findViewById<SwipeRefreshLayout>(R.id.mainSwipe).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.mainSwipe).isRefreshing = true

            requireContext().sendBroadcast(Intent("co.welvanix.REFRESH_CHILD_PROFILE"))

            fetchActivityReport(childProfile)

        }

        // Set to true before the request; handleRewardState replaces it when the summary arrives.
        viewModel.hasClaimableReward.value = true

        requestClaimRewards()

    }

    override fun onStop() {
        super.onStop()
        try {
            // The catch covers a start that returned before registering, where unregisterReceiver
            // throws IllegalArgumentException.
            requireContext().unregisterReceiver(childReceiver)
        } catch (ignored: java.lang.Exception) {
        }
        // Cleared on every stop, so a pending fetch does not survive into the next start unless
        // bindViews sets it again.
        ChildHomeActivity.isFetchPending = false
    }

    /**
     * Entry point for card taps. Types 1 to 3 record the card, log analytics and reload tutorials
     * with pendingTutorialStart set, and handleChildTutorials launches the challenge when the
     * reply arrives. Type 4 opens the tutorial directly when tutorialPoints is 0 and no fetch is
     * pending; otherwise it shows the tutorial sheet with the current points. Any other type only
     * stores challengeType.
     */
    override fun onProgress(type: Int) {
        this.challengeType = type
        when (type) {

            1, 2, 3 -> {
                pendingTutorialStart = true
                trackScreenAction("Start Eye Health Challenge","Child Dashboard Eye Break Card/Child Dashboard F2S Card/Child Dashboard Posture Card")
                startEyeChallenge()
            }
            4 -> {
                trackScreenAction("Start Tutorial","Child Dashboard Tutorial Card")
                if (tutorialPoints == 0 && !ChildHomeActivity.isFetchPending) {
                    launchTutorialActivity()
                } else {
                    val tutorialSheet = ChildTutorialSheet.newInstance(ChildHomeActivity.isFetchPending, tutorialPoints)
                    if (!tutorialSheet.isAdded){
                        tutorialSheet.show(requireActivity().supportFragmentManager, tutorialSheet.tag)
                    }
                }
            }
        }
    }

    /**
     * Sends the same tutorial request as fetchTutorialStatus, but takes the child ID straight from
     * preferences and passes the parent ID through a String-to-Int round trip. The reply goes to
     * handleChildTutorials, where pendingTutorialStart causes the launch.
     */
    private fun startEyeChallenge() {
        if (!Utils.isNetworkAvailable(requireContext())) {
            Utils.showToast(
                Toast(requireContext()),
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else {
            viewModel.loadChildTutorials(
                PostTutorialModel(
                    "", 0, 0, 0, PostAuthenticator(
                        viewModel.preferences.accessToken,
                        viewModel.preferences.parentId().toString().toInt(),
                        viewModel.preferences.childId(),
                    )
                )
            )
            viewModel.childTutorialsLiveData
                .observe(this, tutorialObserver)
        }
    }

    /**
     * Logs analytics, then checks whether the stored lastResetDate differs from
     * Utils.getTodayKey(). On the first claim of a new day key it clears the claimed flag, stores
     * today's key, posts EnabledFlag(false) on the default EventBus, and saves the profile with
     * showDailyResetPrompt false. It then opens the rewards card, which shows nothing until
     * rewardSummary exists.
     */
    override fun claimReward() {

        trackScreenAction("Check rewards", "Child Dashbord Check Daily Rewards Card")
        val lastDate = viewModel.preferences.lastResetDate
        if (lastDate != Utils.getTodayKey()) {
            viewModel.preferences.setRewardClaimed(false)
            viewModel.preferences.lastResetDate = Utils.getTodayKey()
            EventBus.getDefault().post(EnabledFlag(false))
            childProfile!!.showDailyResetPrompt = false
            childRepository.save(childProfile!!)
        }
        showClaimDailyRewards()
    }

    /**
     * Does nothing until a reward summary has been received. Otherwise it stops face detection and
     * opens ClaimDailyRewardsFragment with the three reward flags, IDs and points, the total and
     * childId. totalPoints is force-unwrapped, so a summary without it throws here.
     */
    private fun showClaimDailyRewards() {
        rewardSummary?.let {
            requireActivity().sendBroadcast(Intent(
                requireContext(),
                FaceDetectionReceiver::class.java
            ).setAction("co.welvanix.action.STOP_FACE_DETECTION"))
            showCardFragment(
                ClaimDailyRewardsFragment.newInstance(
                    it.isScreentimeReward,
                    it.screenTimeRewardID,
                    it.screenTimePoints,
                    it.isBehaviourPostureReward,
                    it.behaviourPostureRewardID,
                    it.behaviourPosturePoints,
                    it.isBehaviourFaceToScreenReward,
                    it.behaviourFaceToScreenRewardID,
                    it.behaviourFaceToScreenPoints,
                    it.totalPoints!!,
                    childId,
                )
            )
        }

    }

    /**
     * Switches the host activity into shopping mode; the cast throws if the host is another
     * activity.
     */
    override fun onDialogShown() {
        (activity as ChildHomeActivity).showShoppingMode()
    }

    /**
     * Divides the input by 60 twice for the hour part and takes the input divided by 60, modulo
     * 60, for the minute part, padding each single digit with a leading zero. For example, 3725
     * gives 3725 / 60 = 62, hours 62 / 60 = 1 and minutes 62 % 60 = 2, so the result is "01h 02m".
     * Parts with two or more digits are left as they are.
     */
    private fun formatScreenTime(minutes: Int): String {
        val hrs = (minutes / 60) / 60
        val mins = minutes / 60 % 60

        var hours = hrs.toString()
        if (hours.length == 1) hours = "0$hours"

        var mints = mins.toString()
        if (mints.length == 1) mints = "0$mints"

        return "${hours}h ${mints}m"
    }

    /**
     * Called by onStart and every second by refreshRunnable, and does nothing for a null profile.
     * It writes the greeting, game points and image URL into view-model fields, then fills the
     * screen-time ring with dailyAllowanceUsed against dailyAllowance. Below the allowance the
     * ring is green, above it red with the bad texts, and grey when equal or when the allowance is
     * 0. For example, with allowance 120, a use of 90 is green, 150 is red, and 120 is grey.
     */
    private fun bindProfile(childProfile: ChildProfile?) {
        childProfile?.let {
            viewModel.childName.value = "Hello " + it.childFirstName + "!"
            viewModel.childEmail.value = "" + it.gamePoints
            viewModel.childPhone.value = it.childProfileImageUrl
            requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16).maxProgress =
                it.dailyAllowance.toDouble()

            requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16)
                .currentProgress = it.dailyAllowanceUsed.toDouble()

            requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16)
                .setText(formatScreenTime(it.dailyAllowanceUsed))
            // Default texts, replaced only in the over-allowance branch.
            requireView().findViewById<TextView>(R.id.screenTimeMinutes)
                .setText(resources.getString(R.string.text_child_to_good_screentime))
            requireView().findViewById<TextView>(R.id.screentimePoints).text =
                resources.getString(R.string.text_500)

            if (it.dailyAllowance != 0) {
                if (it.dailyAllowanceUsed < it.dailyAllowance) {
                    requireView().findViewById<TextView>(R.id.screentime).text =
                        resources.getString(R.string.text_child_good_screentime)

                    requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16)
                        .setProgressColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.green_success
                            )
                        )
                    requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.green_success
                            )
                        )

                } else if (it.dailyAllowanceUsed > it.dailyAllowance) {
                    requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16)
                        .setProgressColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.red_02_selected
                            )
                        )
                    requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.red_02_selected
                            )
                        )

                    requireView().findViewById<TextView>(R.id.screentime)
                        .setText(resources.getString(R.string.text_child_bad_screentime))
                    requireView().findViewById<TextView>(R.id.screenTimeMinutes)
                        .setText(resources.getString(R.string.text_child_to_bad_screentime))
                    requireView().findViewById<TextView>(R.id.screentimePoints).text =
                        resources.getString(R.string.text_0)
                } else {
                    requireView().findViewById<TextView>(R.id.screentime)
                        .setText(resources.getString(R.string.text_screentime))
                    requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16)
                        .setProgressColor(
                            ContextCompat.getColor(requireContext(), R.color.gret_10)
                        )
                    requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.gret_10))
                }
            } else {
                requireView().findViewById<TextView>(R.id.screentime)
                    .setText(resources.getString(R.string.text_screentime))
                requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16)
                    .setProgressColor(ContextCompat.getColor(requireContext(), R.color.gret_10))
                requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.gret_10))
            }
            requireView().findViewById<CircularProgressAlertView>(R.id.circularBar16)
                .setShouldDrawDot(false)
        }
    }
    /**
     * Updates only the points field from the cached profile. The cached profile itself is
     * refreshed by refreshRunnable, not here.
     */
    private fun bindChildPoints() {
        childProfile?.let {
            viewModel.childEmail.value = it.gamePoints.toString()
        }
    }

    /**
     * Sends a named page event to AnalyticsTracker with the parent and child IDs from preferences
     * as strings and two empty trailing arguments.
     */
    private fun trackScreenAction(screenName: String, actionName: String) {
        AnalyticsTracker.trackNamedPageTime(
            requireContext(),
            screenName,
            actionName,
            viewModel.preferences.parentId().toString(),
            viewModel.preferences.childId().toString(), "", ""
        )
    }

    /**
     * Left empty, so this callback has no effect on the dashboard.
     */
    override fun onDataReady() {
    }

    /**
     * Left empty; a dismissed dialog changes nothing here.
     */
    override fun onDialogDismissed() {
    }


    /**
     * Left empty, so a close request leaves the fragment as it is.
     */
    override fun close() {
    }

}
