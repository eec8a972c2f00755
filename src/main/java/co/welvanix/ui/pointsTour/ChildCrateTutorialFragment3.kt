/*
 * Shows the third crate tutorial page, a static layout bound to the shared PointsTourViewModel,
 * which calls back through PointsTourNavigator. Every callback reads isChildMode from the
 * arguments to choose between a ChildModeActivity and a BehaviourModeActivity host. Finishing
 * opens ChildCrateTutorialFragment4 with the same flag, back uses the host's onBackPressed, and
 * close hides the tour. The time between onResume and onPause is reported to AnalyticsTracker as
 * this page's view time.
 */
package co.welvanix.ui.pointsTour

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseFragment
import co.welvanix.ui.childMode.BehaviourModeActivity
import co.welvanix.ui.childMode.ChildModeActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildCrateTutorialFragment3() : BaseFragment(), PointsTourNavigator {

    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    private val viewModel by viewModel<PointsTourViewModel>()

    companion object Factory {
        fun newInstance(isChildMode: Boolean): ChildCrateTutorialFragment3 {
            val args = Bundle()
            args.putBoolean("isChildMode", isChildMode)
            val fragment = ChildCrateTutorialFragment3()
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
        // With this set, the view model's navigator calls land on this fragment.
        viewModel.navigator = this

    }

    override fun finishTour() {
        // The flag picks both cast and transition, showFragment in child mode and
        // showFragmentSlideRight otherwise; a mismatched host makes the cast throw.
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).showFragment(
                ChildCrateTutorialFragment4.newInstance(
                    requireArguments().getBoolean(
                        "isChildMode"
                    )
                )
            )
        } else {
            (activity as BehaviourModeActivity).showFragmentSlideRight(
                ChildCrateTutorialFragment4.newInstance(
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
     * Back goes to the host activity rather than closing the tour the way close does.
     */
    override fun goBack() {
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).onBackPressed()
        } else {
            (activity as BehaviourModeActivity).onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crate_tutorial3
    }

    override fun onPause() {
        // The stamp is taken before tracking so the logged span ends now, and the label reads
        // Child Mode or Behaviour Mode from the same argument.
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            requireActivity(),
            "Crate Tour3",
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
