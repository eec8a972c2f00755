/*
 * Fifth page of the crate points tour, shown inside either ChildModeActivity or
 * BehaviourModeActivity depending on the "isChildMode" argument that create stores. bindViews
 * hands the fragment to PointsTourViewModel as its navigator, so the view model's actions come
 * back through finishTour, close and goBack. The span between onResume and onPause is sent to
 * analytics under "Crate Tour5".
 */
package co.welvanix.ui.pointsTour

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseFragment
import co.welvanix.ui.childMode.BehaviourModeActivity
import co.welvanix.ui.childMode.ChildModeActivity
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.fragment_crate_tutorial5.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildCrateTutorialFragment5 : BaseFragment(), PointsTourNavigator {

    companion object {
        /**
         * The mode flag is kept in the arguments bundle so it survives fragment recreation, and
         * every host-specific branch reads it back from there.
         */
        fun create(isChildMode: Boolean): ChildCrateTutorialFragment5 {
            val bundle = Bundle().apply {
                putBoolean("isChildMode", isChildMode)
            }
            return ChildCrateTutorialFragment5().apply {
                arguments = bundle
            }
        }
    }

    private val viewModel: PointsTourViewModel by viewModel()

    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)

        val shake = AnimationUtils.loadAnimation(requireActivity(), R.anim.blink)
        tv_next.startAnimation(shake)

    }


    override fun finishTour() {
        // Ending the tour only hides the tutorial UI in the host. A missing flag reads as false,
        // so the host is cast to BehaviourModeActivity, and any other host type throws
        // ClassCastException.
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).hideTutorialOverlay()
        }else{
            (activity as BehaviourModeActivity).hideFragmentContainer()
        }
    }

    override fun close() {
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).hideTutorialOverlay()
        }else{
            (activity as BehaviourModeActivity).hideFragmentContainer()
        }
    }

    override fun goBack() {
        // Back is passed to the host's own onBackPressed rather than hiding the tutorial.
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).onBackPressed()
        }else{
            (activity as BehaviourModeActivity).onBackPressed()
        }
    }

    /**
     * Both stamps start at zero and resumeTime is refreshed on every resume. A resume at 10000 ms
     * followed by a pause at 25000 ms therefore reports the gap between those two readings.
     */
    private var pauseTime: Long = 0L
    private var resumeTime: Long = 0L; override fun onPause() {
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            requireActivity(),
            "Crate Tour5",viewModel.preferences.getUserId().toString(),
            viewModel.preferences.getChildAccountId().toString(),
            Utils.DurationFormatter .getTimeDifferenceStringOfLong(pauseTime,resumeTime),
            if (requireArguments().getBoolean("isChildMode")) "Child Mode" else "Behaviour Mode"
        )
        super.onPause()
    }

    override fun getLayoutId() = R.layout.fragment_crate_tutorial5

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }
}
