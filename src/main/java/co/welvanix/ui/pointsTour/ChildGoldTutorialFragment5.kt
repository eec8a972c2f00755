/*
 * Shows a tutorial page with a slowly bobbing image and a blinking image, and sends the close,
 * finish and back actions raised through PointsTourViewModel to the host activity. The
 * "isChildMode" argument set by newInstance decides both which activity type the host is cast to
 * and which mode label goes to analytics. onResume stamps a start time and onPause reports the
 * time spent on the page, so each visible period is tracked once, when the page is paused.
 */
package co.welvanix.ui.pointsTour

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseFragment
import co.welvanix.ui.childMode.BehaviourModeActivity
import co.welvanix.ui.childMode.ChildModeActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildGoldTutorialFragment5 : BaseFragment(), PointsTourNavigator {
    /**
     * Set in onPause and passed with resumeTimeMillis to formatDuration; both stay 0 until the
     * first resume.
     */
    private var pauseTimeMillis: Long = 0
    private var resumeTimeMillis: Long = 0

    private val viewModel: PointsTourViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.fragment_gold_tutorial5

    override fun bindViews(binding: ViewDataBinding, view: View) {
        // binds the view model to the layout's data-binding variable 7
        binding.setVariable(7, viewModel)
        // Lets the view model's request calls reach finishTour, close and goBack below.
        viewModel.navigator = this

        // X stays at 0 while Y moves from 0 to 1% of the parent's height; with a 1000px-tall
        // parent the image shifts 10px.
        val translateAnimation = TranslateAnimation(
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.01f
        )
        translateAnimation.duration = 2000
        // Infinite repeats in REVERSE mode make the image glide down over 2000 ms, then back up
        // over 2000 ms, in a loop.
        translateAnimation.repeatCount = Animation.INFINITE
        translateAnimation.repeatMode = Animation.REVERSE
        translateAnimation.interpolator = LinearInterpolator()

        val imgView = requireView().findViewById<ImageView>(co.welvanix.ResourceIds.bouncingImage)
        imgView.animation = translateAnimation

        val clickAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.blink)
        // startAnimation plays the blink immediately, whereas assigning animation above only sets
        // the next animation for that view.
        requireView().findViewById<ImageView>(co.welvanix.ResourceIds.blinkingImage).startAnimation(clickAnim)
    }

    /**
     * Hides the tour on the host, which must be ChildModeActivity when isChildMode is true and
     * BehaviourModeActivity otherwise, or the cast throws ClassCastException.
     */
    override fun finishTour() {
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).hideTutorialOverlay()
        } else {
            (activity as BehaviourModeActivity).hideFragmentContainer()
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
     * Hands the back action to the host activity's own back handling.
     */
    override fun goBack() {
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).onBackPressed()
        } else {
            (activity as BehaviourModeActivity).onBackPressed()
        }
    }

    override fun onPause() {
        pauseTimeMillis = System.currentTimeMillis()
        // Ids are read from stored preferences as strings, and the mode label comes from the same
        // isChildMode flag.
        AnalyticsTracker.trackPageTime(
            requireActivity(),
            "Gold Tour5",
            viewModel.preferences.getParentNewId().toString(),
            viewModel.preferences.getActiveNewChildId().toString(),
            Utils.DurationFormatter.formatDuration(
                pauseTimeMillis,
                resumeTimeMillis
            ),
            if (requireArguments().getBoolean("isChildMode")) {
                "Child Mode"
            } else {
                "Behaviour Mode"
            }
        )
        super.onPause()
    }
    override fun onResume() {
        resumeTimeMillis = System.currentTimeMillis()
        super.onResume()
    }

    companion object Factory {
        /**
         * Creates the page; finishTour, close, goBack and onPause read "isChildMode" through
         * requireArguments, which throws if no arguments were set.
         */
        fun newInstance(isChildMode: Boolean): ChildGoldTutorialFragment5 {
            val f = ChildGoldTutorialFragment5()
            val b = Bundle()
            b.putBoolean("isChildMode", isChildMode)
            f.arguments = b
            return f
        }
    }
}
