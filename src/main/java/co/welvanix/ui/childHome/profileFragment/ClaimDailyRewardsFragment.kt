/*
 * Runs the daily-rewards popup: it reads from its argument bundle which of three rewards were
 * earned (screen time, posture and face to screen), marks each with a tick or a cross, and shows
 * the total points. The button either sends a redeem request through ChildModeProfileViewModel or
 * just closes. The reply comes back through redeemLiveData into handleRedeemResponse, which on
 * success asks ChildHomeActivity to refresh and then closes. Closing sends two broadcasts and
 * removes the fragment, while onResume and onPause manage the back handler and log time on screen.
 */
package co.welvanix.ui.childHome.profileFragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostRedeemDailyRewards
import co.welvanix.backend.responseModels.RedeemRewardsResponse
import co.welvanix.base.BaseFragment
import co.welvanix.services.FaceDetectionReceiver
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.utils.Utils
import co.welvanix.utils.Utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimDailyRewardsFragment : BaseFragment(), DailyRewardsCallbacks {

    companion object {

        /**
         * A null ID or null points value is simply not stored, so later getInt reads return 0 for
         * it. For example, screenTimeRewardID = null leaves ARG_SCREEN_TIME_REWARD_ID absent, and
         * bindViews, updateRewardIcons and claimReward then all treat that reward as 0.
         */
        fun newInstance(
            isScreenTimeReward: Boolean,
            screenTimeRewardID: Int?,
            screenTimePoints: Int?,
            isBehaviourPostureReward: Boolean,
            behaviourPostureRewardID: Int?,
            behaviourPostureRewardPoints: Int?,
            isBehaviourFaceToScreenReward: Boolean,
            behaviourFaceToScreenRewardID: Int?,
            behaviourFaceToScreenPoints: Int?,
            totalPoints: Int,
            childId: Int,
        ): ClaimDailyRewardsFragment =
            ClaimDailyRewardsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        ARG_IS_SCREEN_TIME_REWARD,
                        isScreenTimeReward
                    )
                    screenTimeRewardID?.let { putInt(ARG_SCREEN_TIME_REWARD_ID, it) }
                    screenTimePoints?.let { putInt(ARG_SCREEN_TIME_POINTS, it) }
                    putBoolean(
                        ARG_IS_BEHAVIOUR_POSTURE_REWARD,
                        isBehaviourPostureReward
                    )
                    behaviourPostureRewardID?.let {
                        putInt(ARG_BEHAVIOUR_POSTURE_REWARD_ID, it)
                    }
                    behaviourPostureRewardPoints?.let {
                        putInt(ARG_BEHAVIOUR_POSTURE_POINTS, it)
                    }
                    putBoolean(
                        ARG_IS_BEHAVIOUR_FACE_TO_SCREEN_REWARD,
                        isBehaviourFaceToScreenReward
                    )
                    behaviourFaceToScreenRewardID?.let {
                        putInt(
                            ARG_BEHAVIOUR_FACE_TO_SCREEN_REWARD_ID,
                            it
                        )
                    }
                    behaviourFaceToScreenPoints?.let {
                        putInt(
                            ARG_BEHAVIOUR_FACE_TO_SCREEN_POINTS,
                            it
                        )
                    }
                    putInt(ARG_TOTAL_POINTS, totalPoints)
                    putInt(ARGS_CHILD_ID, childId)
                }
            }

        /**
         * Each key is shared between newInstance and the getInt and getBoolean reads, so changing
         * one side alone would make those reads silently fall back to 0 or false.
         */
        private const val ARG_IS_SCREEN_TIME_REWARD = "IsScreenTimeReward"
        private const val ARG_IS_BEHAVIOUR_POSTURE_REWARD = "IsBehaviourPostureReward"
        private const val ARG_IS_BEHAVIOUR_FACE_TO_SCREEN_REWARD =
            "IsBehaviourFaceToScreenReward"

        private const val ARG_SCREEN_TIME_REWARD_ID = "ScreenTimeRewardID"
        private const val ARG_BEHAVIOUR_POSTURE_REWARD_ID = "BehaviourPostureRewardID"
        private const val ARG_BEHAVIOUR_FACE_TO_SCREEN_REWARD_ID =
            "BehaviourFaceToScreenRewardID"

        private const val ARG_SCREEN_TIME_POINTS = "ScreenTimePoints"
        private const val ARG_BEHAVIOUR_POSTURE_POINTS = "BehaviourPosturePoints"
        private const val ARG_BEHAVIOUR_FACE_TO_SCREEN_POINTS =
            "BehaviourFaceToScreenPoints"

        private const val ARG_TOTAL_POINTS = "TotalPoints"
        private const val ARGS_CHILD_ID = "childID"
    }

    override fun getLayoutId(): Int = R.layout.dialog_daily_rewards
    /**
     * Resolved lazily through Koin on first access, which happens in bindViews.
     */
    private val viewModel: ChildModeProfileViewModel by viewModel()

    private var backCallback: OnBackPressedCallback? = null

    // Tracking variables
    private var resumeTimeMillis: Long = 0
    /**
     * pauseTimeMillis is set at the start of onPause, so the logged duration runs from the latest
     * onResume to this pause.
     */
    private var pauseTimeMillis: Long = 0

    /**
     * These DailyRewardsCallbacks members do nothing in this fragment.
     */
    override fun onDialogShown() { /* no-op */
    }

    override fun onDialogDismissed() { /* no-op */
    }


    override fun onTimeout() { /* no-op */
    }

    /**
     * A single lazy instance is used so that repeated observe calls from claimReward pass the same
     * observer with the same owner, which LiveData ignores instead of adding a duplicate.
     */
    private val redeemObserver by lazy {
        Observer<ApiResponse<DataEnvelope<RedeemRewardsResponse>>> {
            handleRedeemResponse(it)
        }
    }

    // ------------------------------------------------------------------------
    //  UI + LOGIC BINDING
    // ------------------------------------------------------------------------

    override fun bindViews(binding: ViewDataBinding, view: View) {
        // 7 is the generated binding id of the layout's view model variable
        binding.setVariable(7, viewModel)
        // Lets the view model call back into this fragment.
        viewModel.navigator = this

        // This reads views through requireView, so it must run only after the fragment's view
        // exists.
        updateRewardIcons()

        requireView().findViewById<TextView>(R.id.tvOkay).setOnClickListener {
            // Whether to redeem depends on the three reward IDs, not on the total. With every ID
            // 0 or none passed, the button just closes.
            if (requireArguments().getInt(ARG_SCREEN_TIME_REWARD_ID) != 0 ||
                requireArguments().getInt(ARG_BEHAVIOUR_POSTURE_REWARD_ID) != 0 ||
                requireArguments().getInt(ARG_BEHAVIOUR_FACE_TO_SCREEN_REWARD_ID) != 0
            ) {
                // For example, a posture ID of 12 with the other two IDs absent gives 12 != 0, so
                // a redeem request is sent.
                claimReward()
            } else {
                close()
            }
        }
    }

    // ------------------------------------------------------------------------
    //  ICON UPDATE UI LOGIC
    // ------------------------------------------------------------------------

    @SuppressLint("SetTextI18n")
    private fun updateRewardIcons() {
        // Face to Screen
        if (requireArguments().getInt(ARG_BEHAVIOUR_FACE_TO_SCREEN_POINTS) != 0) {
            // A non-zero points value shows a tick, and 0 or a missing key shows a cross. For
            // example, posture points of 5 show a tick, while absent face-to-screen points show a
            // cross.
            requireView().findViewById<ImageView>(R.id.ivFaceToScreenGreen)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_green_tick
                    )
                )
        } else {
            requireView().findViewById<ImageView>(R.id.ivFaceToScreenGreen)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_red_close
                    )
                )
        }

        // Posture
        if (requireArguments().getInt(ARG_BEHAVIOUR_POSTURE_POINTS) != 0) {
            requireView().findViewById<ImageView>(R.id.ivPostureGreen)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_green_tick
                    )
                )
        } else {
            requireView().findViewById<ImageView>(R.id.ivPostureGreen)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_red_close
                    )
                )
        }

        // Screen Time
        if (requireArguments().getInt(ARG_SCREEN_TIME_POINTS) != 0) {
            requireView().findViewById<ImageView>(R.id.ivScreenTimeGreen)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_green_tick
                    )
                )
        } else {
            requireView().findViewById<ImageView>(R.id.ivScreenTimeGreen)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_red_close
                    )
                )
        }

        // The total comes straight from the argument and is not summed from the three points
        // values.
        requireView().findViewById<TextView>(R.id.tvTotalPoints).text =
            requireArguments().getInt(ARG_TOTAL_POINTS).toString()

        // The button label follows the total points, while the click action follows the
        // reward IDs (see bindViews).
        if (requireArguments().getInt(ARG_TOTAL_POINTS) == 0) {
            requireView().findViewById<TextView>(R.id.tvOkay).text =
                resources.getString(R.string.text_okay_new)
        } else {
            requireView().findViewById<TextView>(R.id.tvOkay).text =
                resources.getString(R.string.text_child_reward_claim)
        }
    }

    // ------------------------------------------------------------------------
    //  API CALL → REDEEM REWARD
    // ------------------------------------------------------------------------

    override fun claimReward() {
        // When offline, only a toast is shown and nothing is observed, so the button can simply be
        // pressed again.
        if (!Utils.isNetworkAvailable(requireActivity())) {
            Toast(requireActivity()).showToast(
                getString(R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else {
            // The constructor arguments are positional: the face-to-screen ID comes before the
            // posture ID, and any absent reward is sent as ID 0.
            viewModel.redeemDailyRewards(
                PostRedeemDailyRewards(
                    viewModel.preferences.getFamilyId(),
                    viewModel.preferences.getAuthToken(),
                    requireArguments().getInt(ARGS_CHILD_ID),
                    requireArguments().getInt(ARG_SCREEN_TIME_REWARD_ID),
                    requireArguments().getInt(ARG_BEHAVIOUR_FACE_TO_SCREEN_REWARD_ID),
                    requireArguments().getInt(ARG_BEHAVIOUR_POSTURE_REWARD_ID)
                )
            )
            // The owner is the fragment rather than viewLifecycleOwner. If redeemLiveData already
            // holds a value, that value is delivered to the observer as soon as it is active.
            viewModel.redeemLiveData.observe(this, redeemObserver)
        }
    }

    private fun registerBackCallback() {
        // Each onResume creates a new enabled callback. The callback tied to viewLifecycleOwner is
        // removed when the view is destroyed, and onPause disables only the one most recently
        // stored in backCallback.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback!!
        )
    }


    private fun handleRedeemResponse(
        it: ApiResponse<DataEnvelope<RedeemRewardsResponse>>,
    ) {
        when (it.status) {
            // Loading stays true until a SUCCESS or ERROR status arrives.
            ApiResponse.Status.LOADING -> viewModel.loading = true

            ApiResponse.Status.SUCCESS -> {
                viewModel.loading = false
                // This analytics event fires for every SUCCESS status, before errorCode is
                // checked, so it is also logged when the server rejects the claim.
                AnalyticsTracker.shared.trackNamedPageTime(
                    requireContext(),
                    " Claim Daily Reward",
                    "Child Dashbord Daily Reward Popup",
                    viewModel.preferences.getFamilyId().toString(),
                    viewModel.preferences.getUserId().toString(),
                    "",
                    ""
                )
                // If data is null, nothing further happens: loading is cleared but the popup stays
                // open.
                it.data?.let {
                    // An errorCode of 0 means the redeem succeeded. The casts require the host
                    // activity to be ChildHomeActivity, and the refresh requests are made before
                    // close removes the fragment.
                    if (it.errorCode == 0) {
                        (activity as ChildHomeActivity).broadcastRefreshCard()
                        (activity as ChildHomeActivity).requestProgressReport()
                        close()
                    } else {
                        // A null message shows no toast, and the popup stays open either way.
                        it.message?.let {
                            Toast(requireContext()).showToast(it, requireActivity())
                        }
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                // The popup stays open after an error, so the user can press the button to retry.
                viewModel.loading = false
                Toast(requireActivity()).showToast(
                    getString(R.string.dialog_error),
                    requireActivity()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun close() {
        // This needs the fragment to be attached, because requireContext and requireActivity throw
        // otherwise. The removal is committed asynchronously after both broadcasts are sent.
        requireContext().sendBroadcast(Intent("co.welvanix.HIDE_LAYOUT"))
        requireActivity().sendBroadcast(
            Intent(requireContext(), FaceDetectionReceiver::class.java)
                .setAction("co.welvanix.action.START_FACE_DETECTION")
        )
        parentFragmentManager.beginTransaction()
            .remove(this@ClaimDailyRewardsFragment)
            .commit()
    }

    /**
     * No-op: there is no progress or paging in this popup.
     */
    override fun onProgress(progress: Int) { /* no-op */
    }

    override fun onPageChanged(page: Int) { /* no-op */
    }

    override fun onDataReady() { /* no-op */
    }

    // 👉 Lifecycle Pause → Track time spent
    override fun onPause() {
        pauseTimeMillis = System.currentTimeMillis()
        // Disabling the callback stops it from taking back presses while paused. onResume
        // registers a new one.
        backCallback?.isEnabled = false
        // formatDuration receives the pause time first and the resume time second.
        AnalyticsTracker.shared.trackPageTime(
            requireActivity(),
            "Daily Rewards Prompt at 6am",
            viewModel.preferences.getFamilyId().toString(),
            viewModel.preferences.getUserId().toString(),
            Utils.formatDuration(pauseTimeMillis, resumeTimeMillis),
            ""
        )
        super.onPause()
    }

    // 👉 Lifecycle Resume → Start tracking time
    override fun onResume() {
        // A new back callback is registered on every resume, before the resume timestamp is taken.
        registerBackCallback()
        resumeTimeMillis = System.currentTimeMillis()
        super.onResume()
    }
}
