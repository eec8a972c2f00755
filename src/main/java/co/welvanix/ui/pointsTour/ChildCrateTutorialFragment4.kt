/*
 * Shows the fourth crate tutorial page, a layout bound to the shared PointsTourViewModel, which
 * calls back into this fragment through PointsTourNavigator. The isChildMode argument decides on
 * each call whether the host is ChildModeActivity or BehaviourModeActivity. Finishing builds the
 * next page with ChildCrateTutorialFragment5.create, passing the flag along. Back uses the host's
 * onBackPressed, close hides the tour, and onPause reports the time since onResume to
 * AnalyticsTracker.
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

class ChildCrateTutorialFragment4() : BaseFragment(), PointsTourNavigator {

    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    private val viewModel by viewModel<PointsTourViewModel>()

    companion object Factory {
        fun newInstance(isChildMode: Boolean): ChildCrateTutorialFragment4 {
            val args = Bundle()
            args.putBoolean("isChildMode", isChildMode)
            val fragment = ChildCrateTutorialFragment4()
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
        // Assigning the navigator lets the view model's finish, close and back actions reach this
        // fragment.
        viewModel.navigator = this

    }

    override fun finishTour() {
        // The next page comes from create, not newInstance; child mode shows it with showFragment,
        // behaviour mode with showFragmentSlideRight, and a host of the other type makes the cast
        // throw.
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).showFragment(
                ChildCrateTutorialFragment5.create(
                    requireArguments().getBoolean(
                        "isChildMode"
                    )
                )
            )
        } else {
            (activity as BehaviourModeActivity).showFragmentSlideRight(
                ChildCrateTutorialFragment5.create(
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


    override fun goBack() {
        // Back is handled by the host activity, unlike close, which hides the tour container.
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).onBackPressed()
        } else {
            (activity as BehaviourModeActivity).onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crate_tutorial4
    }


    override fun onPause() {
        // pauseTime is set before the call so formatDuration receives this pause and the last
        // resume, in that order.
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            requireActivity(),
            "Crate Tour4",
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
