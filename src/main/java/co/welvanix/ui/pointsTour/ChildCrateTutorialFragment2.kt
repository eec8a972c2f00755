/*
 * Shows the second crate tutorial page, spinning one image without end while the shared
 * PointsTourViewModel calls back into this fragment for navigation. The isChildMode argument, set
 * by newInstance, chooses on each callback whether the host is cast to ChildModeActivity or
 * BehaviourModeActivity. Finishing opens ChildCrateTutorialFragment3 with the same flag, back
 * defers to the host's onBackPressed, and close hides the tour. onResume stamps a start time that
 * onPause sends to AnalyticsTracker as this page's visible time.
 */
package co.welvanix.ui.pointsTour

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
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

class ChildCrateTutorialFragment2() : BaseFragment(), PointsTourNavigator {

    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    private val viewModel by viewModel<PointsTourViewModel>()

    companion object Factory {
        fun newInstance(isChildMode: Boolean): ChildCrateTutorialFragment2 {
            val args = Bundle()
            args.putBoolean("isChildMode", isChildMode)
            val fragment = ChildCrateTutorialFragment2()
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
        // Registering this fragment lets the view model reach finishTour, close and goBack here.
        viewModel.navigator = this
        // The animator drives the image's rotation property from 0 to 360 degrees, so each cycle
        // is one full turn.
        val rotationAnimation: ObjectAnimator = ObjectAnimator.ofFloat(
            requireView().findViewById<ImageView>(ResourceIds.rotatingImage),
            "rotation",
            0f,
            360f
        )
        // One turn takes 6000 ms, so a minute on the page shows ten turns.
        rotationAnimation.duration = 6000
        // INFINITE restarts the turn each time it ends, and nothing here stops it.
        rotationAnimation.repeatCount = ObjectAnimator.INFINITE
        rotationAnimation.start()
    }

    override fun finishTour() {
        // Child mode swaps in page three with showFragment, behaviour mode with
        // showFragmentSlideRight; the cast throws if the host is the other activity type.
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).showFragment(
                ChildCrateTutorialFragment3.newInstance(
                    requireArguments().getBoolean(
                        "isChildMode"
                    )
                )
            )
        } else {
            (activity as BehaviourModeActivity).showFragmentSlideRight(
                ChildCrateTutorialFragment3.newInstance(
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
     * Back is handed to the host activity, which decides what the previous screen is.
     */
    override fun goBack() {
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).onBackPressed()
        } else {
            (activity as BehaviourModeActivity).onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crate_tutorial2
    }

    override fun onPause() {
        // pauseTime is set before logging so the duration covers resume to this pause; the mode
        // label is derived from the same argument used for navigation.
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            requireActivity(),
            "Crate Tour2",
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
