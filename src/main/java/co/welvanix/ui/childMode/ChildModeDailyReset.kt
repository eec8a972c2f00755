/*
 * Shows the daily reward prompt and, when the view model signals done, posts a progress report for
 * either the screen-time reward or the behaviour reward. The factory arguments carry the mode, the
 * reward ids, the child id and the points. bindViews reads the mode once into screenTimeMode and
 * adjusts the layout for it. The report result arrives through redeemResultLiveData, and a success
 * makes ChildModeActivity report progress and hide the overlay. onResume and onPause bracket each
 * visit so its length can be sent to analytics.
 */
package co.welvanix.ui.childMode

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.base.BaseFragment
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildModeDailyReset : BaseFragment(), ChildModeCallbacks {

    companion object Factory {
        fun newInstance(
            screenTimeMode: Boolean,
            behaviourMode: Boolean,
            rewardedPoints: Int,
            behaviourRewardPoints: Int,
            currentScoreCard: Int,
            baseScore: Int,
            screenId: Int,
            behaviourId: Int,
            childId: Int
        ): ChildModeDailyReset {
            // Of these keys, only screenTime, screenId, childId, behaviourId and points are read
            // back in this class.
            val args = Bundle()
            args.putBoolean("behaviour", behaviourMode)
            args.putBoolean("screenTime", screenTimeMode)
            args.putInt("screenId", screenId)
            args.putInt("childId", childId)
            args.putInt("behaviourId", behaviourId)
            args.putInt("points", rewardedPoints)
            args.putInt("behaviourPoints", behaviourRewardPoints)
            args.putInt("score", currentScoreCard)
            args.putInt("baseScore", baseScore)
            val fragment = ChildModeDailyReset()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the mode read from the arguments in bindViews, and onDone relies on that value when it
     * chooses which reward to redeem.
     */
    private var screenTimeMode = true
    /**
     * The resume and pause timestamps are in epoch milliseconds and together bound one visible
     * period for analytics.
     */
    private var resumeTime:Long = 0
    private var pauseTime:Long = 0
    private val viewModel: ChildModeViewModel by viewModel()

    @SuppressLint("ClickableViewAccessibility")
    override fun bindViews(binding: ViewDataBinding, view: View) {
        // binding variable that receives the view model
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        screenTimeMode = requireArguments().getBoolean("screenTime")
        setupScreenTimeUi(requireArguments().getBoolean("screenTime"))
        // Tapping dismiss does not close the prompt. It only asks the view model to show its
        // tutorial error.
        requireView().findViewById<TextView>(R.id.tv_dismiss).setOnClickListener { view->
            viewModel.showTutorialError()
        }
    }

    override fun close() {
        TODO("not implemented")
    }
    override fun onSessionExpired() {}
    override fun onLoading() {}
    override fun onDone() {
        // Done from the view model triggers the redeem request, using the mode captured at bind
        // time.
        requestRedeem(screenTimeMode)
    }
    override fun onFailure() {}
    override fun onLockChanged() {}
    override fun onUnlocked() {}
    override fun getLayoutId(): Int = R.layout.fragment_new_daily_reward
    override fun onSuccess() {}
    override fun onRetry() {}

    private fun requestRedeem(um:Boolean){
        // When there is no network, a toast is shown and nothing is posted or observed.
        if (!Utils.DurationFormatter.isNetworkAvailable(requireActivity())) {
            Utils.DurationFormatter.showToast(
                Toast(requireActivity()),
                getString(co.welvanix.R.string.dialog_network_unavailable),
                requireActivity()
            )
        } else {
            viewModel.reportChildProgress(
                um,
                PostChildProgressReport(
                    parentID = Integer.parseInt(viewModel.getPreferences().getUserId().toString()),
                    accessToken = viewModel.getPreferences().getAccessToken(),
                    childId = requireArguments().getInt("childId"),
                    behaviourEventRewardID = if (um) 0 else requireArguments().getInt("behaviourId"),
                    screentimeRewardID = if (um) requireArguments().getInt("screenId") else 0
                )
            )
            // This runs after every request, but redeemObserver is a single lazy instance, and
            // LiveData ignores adding the same observer again for the same owner.
            viewModel.redeemResultLiveData.observe(this, redeemObserver)
        }
    }
    private val redeemObserver by lazy{
        Observer<ApiResponse<BaseResponse>> { response ->
            handleStatus(response)
        }
    }

    /**
     * LOADING turns the loading state on. SUCCESS and ERROR both turn it off before they act, and
     * any other status is ignored.
     */
    private fun handleStatus(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.setLoading(true)
            }
            ApiResponse.Status.SUCCESS -> {
                // Success assumes the host is ChildModeActivity, reports progress first and then
                // hides the overlay.
                viewModel.setLoading(false)
                (activity as ChildModeActivity).reportDailyProgress()
                (activity as ChildModeActivity).hideTutorialOverlay()
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.DurationFormatter.showToast(
                    Toast(requireActivity()),
                    getString(co.welvanix.R.string.dialog_error),
                    requireActivity()
                )
            }
            else -> {}

        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupScreenTimeUi(um:Boolean){
        // The layout is changed only for screen-time mode; behaviour mode keeps the layout as it
        // was inflated.
        if (um) {
            requireView().findViewById<ConstraintLayout>(R.id.fl_login_panel)
                .setBackgroundResource(R.drawable.ic_daily_reward_screen_time)
            requireView().findViewById<ImageView>(R.id.imageView5).visibility = View.GONE
            // This view is made INVISIBLE, so it keeps its space, while the views around it are
            // set to GONE and collapse.
            requireView().findViewById<TextView>(R.id.textView30).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.textView31).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textView911).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textView26).text =
                getString(R.string.text_new_screen_time_daily_rewards)
            // The rewarded points come from the points argument, which defaults to 0 if the
            // argument is missing.
            requireView().findViewById<TextView>(R.id.tv_rewarded_points).text =
                requireArguments().getInt("points").toString()
        }
    }

    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        // The page time is built from pauseTime and the last resumeTime, so it covers only the
        // span since the most recent onResume.
        AnalyticsTracker.trackPageTime(requireActivity(), "Daily Rewards Prompt at 6am",viewModel.getPreferences().getUserId().toString(), viewModel.getPreferences().getUserType().toString(), Utils.DurationFormatter.formatDuration(pauseTime,resumeTime),"")
        super.onPause()
    }

    override fun onResume() {
        // Resetting the time on every resume means each pause reports a separate visible period.
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }


}
