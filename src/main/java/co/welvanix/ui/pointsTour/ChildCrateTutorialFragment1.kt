/*
 * Shows the first crate tutorial page, starts a move animation on the crate image and lets the
 * shared PointsTourViewModel drive navigation through the PointsTourNavigator callbacks. The
 * isChildMode flag stored in the arguments decides, on every callback, whether the host is treated
 * as ChildModeActivity or BehaviourModeActivity. Finishing opens ChildCrateTutorialFragment2 with
 * the same flag, and each pause reports time on page to AnalyticsTracker.
 */
package co.welvanix.ui.pointsTour

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.base.BaseFragment
import co.welvanix.ui.childMode.BehaviourModeActivity
import co.welvanix.ui.childMode.ChildModeActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The empty constructor lets the framework rebuild the fragment, so the mode must travel in the
 * arguments Bundle set by newInstance; requireArguments throws if it is missing.
 */
class ChildCrateTutorialFragment1() : BaseFragment(), PointsTourNavigator {

    /**
     * Epoch milliseconds: resumeTime is set in onResume and read in the next onPause, so the pair
     * brackets one visible stretch.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    private val viewModel by viewModel<PointsTourViewModel>()

    companion object Factory {
        fun newInstance(isChildMode: Boolean): ChildCrateTutorialFragment1 {
            val args = Bundle()
            args.putBoolean("isChildMode", isChildMode)
            val fragment = ChildCrateTutorialFragment1()
            fragment.arguments = args
            return fragment
        }
    }

    override fun bindViews(
        binding: ViewDataBinding,
        view: View
    ) {
        // 7 is the layout's data-binding variable for the view model
        binding.setVariable(7, viewModel)
        // Registering this fragment lets the view model call finishTour, close and goBack here.
        viewModel.navigator = this
        val animMove = AnimationUtils.loadAnimation(requireActivity(), R.anim.move)
        requireView().findViewById<ImageView>(ResourceIds.crateImage).startAnimation(animMove)

    }

    override fun finishTour() {
        // The flag picks both the host cast and the transition: showFragment in child mode,
        // showFragmentSlideRight otherwise; a host of the other type makes the cast throw.
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).showFragment(
                ChildCrateTutorialFragment2.newInstance(
                    requireArguments().getBoolean("isChildMode")
                )
            )
        } else {
            (activity as BehaviourModeActivity).showFragmentSlideRight(
                ChildCrateTutorialFragment2.newInstance(
                    requireArguments().getBoolean("isChildMode")
                )
            )
        }
    }

    override fun close() {
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).hideTutorialOverlay()
        } else {
            (activity as BehaviourModeActivity).hideFragmentContainer()
        }
    }


    /**
     * On this first page back does the same as close and dismisses the tour, while later pages
     * call onBackPressed.
     */
    override fun goBack() {
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).hideTutorialOverlay()
        } else {
            (activity as BehaviourModeActivity).hideFragmentContainer()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crate_tutorial1
    }

    override fun onPause() {
        // pauseTime is taken first so the span ends at the pause; a resume at 10000 and a pause at
        // 25000 give formatDuration 25000 then 10000.
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            requireContext(),
            "Crate Tour1",
            viewModel.preferences.getUserId().toString(),
            viewModel.preferences.getChildId().toString(),
            Utils.formatDuration(pauseTime, resumeTime),
            if (requireArguments().getBoolean("isChildMode")) "Child Mode" else "Behaviour Mode"
        )
        super.onPause()
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()

        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
