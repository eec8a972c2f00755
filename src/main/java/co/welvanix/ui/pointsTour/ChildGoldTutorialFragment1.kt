/*
 * First page of the gold points tour, hosted by ChildModeActivity or BehaviourModeActivity
 * depending on the "isChildMode" argument. It animates the hand hint and registers itself with
 * PointsTourViewModel as the navigator. Finishing swaps in ChildGoldTutorialFragment2 with the
 * same flag, so the following page uses the same host. The visible time between onResume and
 * onPause is reported to analytics under "Gold Tour1".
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
import kotlinx.android.synthetic.main.fragment_gold_tutorial1.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildGoldTutorialFragment1 : BaseFragment(), PointsTourNavigator {

    companion object {
        /**
         * The flag goes into arguments, which the framework restores when the fragment is
         * recreated.
         */
        fun create(isChildMode: Boolean): ChildGoldTutorialFragment1 {
            val bundle = Bundle().apply {
                putBoolean("isChildMode", isChildMode)
            }
            return ChildGoldTutorialFragment1().apply {
                arguments = bundle
            }
        }
    }

    private val viewModel: PointsTourViewModel by viewModel()

    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)

        // The move animation starts on img_hand as soon as the views are bound.
        val shake = AnimationUtils.loadAnimation(requireActivity(), R.anim.move)
        img_hand.startAnimation(shake)

    }


    override fun finishTour() {
        // Child mode advances with showFragment, while behaviour mode uses showFragmentSlideRight.
        // Both pass the flag through unchanged to the next page.
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).showFragment(
                ChildGoldTutorialFragment2.newInstance(
                    requireArguments().getBoolean(
                        "isChildMode"
                    )
                )
            )
        }else{
            (activity as BehaviourModeActivity).showFragmentSlideRight(
                ChildGoldTutorialFragment2.newInstance(
                    requireArguments().getBoolean(
                        "isChildMode"
                    )
                )
            )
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
        // Back here hides the tutorial exactly as close does, instead of using the host's back
        // handling.
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).hideTutorialOverlay()
        }else{
            (activity as BehaviourModeActivity).hideFragmentContainer()
        }
    }

    /**
     * resumeTime holds the latest onResume stamp, and onPause formats the difference between it
     * and the fresh pauseTime. For example, a resume at 3000 ms and a pause at 9500 ms are the two
     * readings compared.
     */
    private var pauseTime: Long = 0L
    private var resumeTime: Long = 0L; override fun onPause() {
        pauseTime = System.currentTimeMillis()
        // The user id and child account id are sent as strings, and the last argument labels the
        // session as Child Mode or Behaviour Mode from the same flag.
        AnalyticsTracker.trackPageTime(
            requireActivity(),
            "Gold Tour1",viewModel.preferences.getUserId().toString(),
            viewModel.preferences.getChildAccountId().toString(),
            Utils.DurationFormatter .getTimeDifferenceStringOfLong(pauseTime,resumeTime),
            if (requireArguments().getBoolean("isChildMode")) "Child Mode" else "Behaviour Mode"
        )
        super.onPause()
    }

    override fun getLayoutId() = R.layout.fragment_gold_tutorial1

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }
}
