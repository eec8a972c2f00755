/*
 * Runs an auto-advancing five-step tutorial screen in which a background Timer fires every 5000 ms
 * and posts TutorialStepRunnable to the UI thread. Each tick animates the gold ring, swaps the
 * layout background and step image, and moves the ship and trail views onto marker views, cycling
 * stepIndex 0→1→2→3→4→0. bindViews must build the rotation animator and ring before the timer
 * starts, because each tick dereferences both. onPause logs time on screen and stops the timer and
 * rotation, and onResume starts a fresh timer. Navigation callbacks from the view model pick one
 * of two host activities from the "isChildMode" argument.
 */
package co.welvanix.ui.pointsTour

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.base.BaseFragment
import co.welvanix.ui.childMode.BehaviourModeActivity
import co.welvanix.ui.childMode.ChildModeActivity
import co.welvanix.utils.Utils
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildGoldTutorialFragment2 : BaseFragment(), PointsTourNavigator {

    companion object {
        /**
         * Stores the mode flag under "isChildMode". finishTour, close, goBack and onPause read it
         * with requireArguments(), which throws when arguments are absent, so instances should
         * come from here.
         */
        fun newInstance(isChildMode: Boolean): ChildGoldTutorialFragment2 {
            val bundle = Bundle()
            bundle.putBoolean("isChildMode",isChildMode)
            val fragment = ChildGoldTutorialFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Holds the current step, from 0 to 4. Only TutorialStepRunnable reads and writes it, on the
     * UI thread, and it also indexes stepImageIds, so it must stay inside that array's five slots.
     */
    private var stepIndex = 0
    private val viewModel: PointsTourViewModel by viewModel()
    /**
     * A null value means no timer is running. onResume relies on this to decide whether to start
     * one.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Set in bindViews and dereferenced with !! by animateRing, so it must exist before the first
     * tick.
     */
    private var goldRing :GoldRingDrawable? = null
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Set at each onResume and paired with pauseTime in onPause to report how long the screen was
     * shown.
     */
    private var resumeTime:Long = 0
    private var pauseTime:Long = 0

    /**
     * Has one entry per step. The runnable passes the entry at stepIndex to
     * stepImage.setImageResource.
     */
    private val stepImageIds = arrayOf(
        2131231081, 2131231082, 2131231083, 2131231084,
        2131231085
    )


    override fun getLayoutId(): Int = R.layout.fragment_gold_tutorial2

    private fun animateRing() {
        // Passes 1000, the same value each step uses as the duration of its ship and trail moves.
        goldRing!!.animateSegments(1000)
    }

    /**
     * java.util.Timer runs tasks on its own background thread, so the task touches no views itself
     * and hands the work to the UI thread with runOnUiThread.
     */
    private fun startAutoAdvance() {
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                requireActivity().runOnUiThread(TutorialStepRunnable(this@ChildGoldTutorialFragment2))
            }
        }
        // The first tick fires 5000 ms after the call and then every 5000 ms. For example,
        // starting at t=0 gives ticks at 5000, 10000 and so on, and a full five-step cycle takes
        // 25000 ms.
        timer!!.schedule(timerTask, 5000, 5000)
    }

    /**
     * Every tick first resets the state that only some steps change: it animates the ring, stops
     * the rotation, hides the three final-step images and restores ship_right. It then applies the
     * branch for the current stepIndex.
     */
    private class TutorialStepRunnable(private val fragment: ChildGoldTutorialFragment2) :
        Runnable {
        override fun run() {
            // Any exception, for example requireView() after the view is gone, ends this tick
            // silently. Views changed before the throw keep their new state.
            try {
                fragment.animateRing()
                // Stops the rotation that step 3 started, so the spinning image only runs while
                // step 4 is on screen.
                fragment.rotationAnimator!!.cancel()
                fragment.requireView().findViewById<ImageView>(ResourceIds.finalStepSecondImage).visibility = View.GONE
                fragment.requireView().findViewById<ImageView>(ResourceIds.finalStepFirstImage).visibility = View.GONE
                fragment.requireView().findViewById<ImageView>(ResourceIds.rotatingImage).visibility = View.GONE
                fragment.requireView().findViewById<ImageView>(ResourceIds.shipImage).setImageResource(R.drawable.ship_right)
                // Each branch advances stepIndex before indexing stepImageIds, so the image shown
                // belongs to the new step. For example, a tick with stepIndex 0 shows
                // stepImageIds[1].
                when (fragment.stepIndex) {
                    0 -> {
                        fragment.requireView().findViewById<ConstraintLayout>(ResourceIds.tutorialLayout).setBackgroundResource(
                            2131231004)
                        fragment.requireView().findViewById<ImageView>(ResourceIds.trailImage).setImageResource(R.drawable.ellipse)
                        fragment.requireView().findViewById<View>(ResourceIds.trailImage).visibility = View.VISIBLE
                        fragment.stepIndex = 1
                        fragment.requireView().findViewById<ImageView>(ResourceIds.stepImage).setImageResource(fragment.stepImageIds[fragment.stepIndex])
                        // Moves the ship to the on-screen position of the shipStop1 marker view
                        // over 1000 ms. Later steps do the same with shipStop2 to shipStop4 and
                        // then shipStart.
                        fragment.requireView().findViewById<ImageView>(ResourceIds.shipImage).animate()
                            .x(fragment.requireView().findViewById<ImageView>(ResourceIds.shipStop1).x)
                            .y(fragment.requireView().findViewById<ImageView>(ResourceIds.shipStop1).y)
                            .setDuration(1000).start()
                        // The trail, now showing the ellipse, travels to trailStop1 alongside the
                        // ship.
                        fragment.requireView().findViewById<ImageView>(ResourceIds.trailImage).animate()
                            .x(fragment.requireView().findViewById<ImageView>(ResourceIds.trailStop1).x)
                            .y(fragment.requireView().findViewById<ImageView>(ResourceIds.trailStop1).y)
                            .setDuration(1000).start()
                    }

                    1 -> {
                        fragment.requireView().findViewById<ConstraintLayout>(ResourceIds.tutorialLayout).setBackgroundResource(
                            2131231001)
                        fragment.stepIndex = 2
                        fragment.requireView().findViewById<ImageView>(ResourceIds.stepImage).setImageResource(fragment.stepImageIds[fragment.stepIndex])
                        fragment.requireView().findViewById<ImageView>(ResourceIds.shipImage).animate()
                            .x(fragment.requireView().findViewById<ImageView>(ResourceIds.shipStop2).x)
                            .y(fragment.requireView().findViewById<ImageView>(ResourceIds.shipStop2).y)
                            .setDuration(1000).start()
                        // The trail stays hidden for step 2 and reappears in the next branch.
                        fragment.requireView().findViewById<View>(ResourceIds.trailImage).visibility = View.GONE
                    }

                    2 -> {
                        fragment.requireView().findViewById<ConstraintLayout>(ResourceIds.tutorialLayout).setBackgroundResource(
                            2131231002)
                        fragment.stepIndex = 3
                        fragment.requireView().findViewById<ImageView>(ResourceIds.stepImage).setImageResource(fragment.stepImageIds[fragment.stepIndex])
                        fragment.requireView().findViewById<ImageView>(ResourceIds.shipImage).animate()
                            .x(fragment.requireView().findViewById<ImageView>(ResourceIds.shipStop3).x)
                            .y(fragment.requireView().findViewById<ImageView>(ResourceIds.shipStop3).y)
                            .setDuration(1000).start()
                        fragment.requireView().findViewById<View>(ResourceIds.trailImage).visibility = View.VISIBLE
                        // Swaps the trail from the ellipse to the path image before moving it to
                        // trailStop2.
                        fragment.requireView().findViewById<ImageView>(ResourceIds.trailImage).setImageResource(R.drawable.path)
                        fragment.requireView().findViewById<ImageView>(ResourceIds.trailImage).animate()
                            .x(fragment.requireView().findViewById<ImageView>(ResourceIds.trailStop2).x)
                            .y(fragment.requireView().findViewById<ImageView>(ResourceIds.trailStop2).y)
                            .setDuration(1000).start()
                    }

                    3 -> {
                        fragment.requireView().findViewById<ConstraintLayout>(ResourceIds.tutorialLayout).setBackgroundResource(
                            2131231003)
                        fragment.stepIndex = 4
                        fragment.requireView().findViewById<ImageView>(ResourceIds.stepImage).setImageResource(fragment.stepImageIds[fragment.stepIndex])
                        fragment.requireView().findViewById<ImageView>(ResourceIds.finalStepFirstImage).visibility = View.VISIBLE
                        fragment.requireView().findViewById<ImageView>(ResourceIds.finalStepSecondImage).visibility = View.VISIBLE
                        fragment.requireView().findViewById<ImageView>(ResourceIds.rotatingImage).visibility = View.VISIBLE
                        // The rotation runs until the next tick cancels it about 5000 ms later. At
                        // 6000 ms per turn that is roughly 5000/6000 × 360 = 300 degrees, unless
                        // onPause cancels it first.
                        fragment.rotationAnimator!!.start()
                        // This ship image lasts one step, because the next tick restores
                        // ship_right before this switch.
                        fragment.requireView().findViewById<ImageView>(ResourceIds.shipImage).setImageResource(R.drawable.cm8b5_group1)

                        fragment.requireView().findViewById<ImageView>(ResourceIds.shipImage).animate()
                            .x(fragment.requireView().findViewById<ImageView>(ResourceIds.shipStop4).x)
                            .y(fragment.requireView().findViewById<ImageView>(ResourceIds.shipStop4).y)
                            .setDuration(1000).start()
                        fragment.requireView().findViewById<View>(ResourceIds.trailImage).visibility = View.GONE
                    }

                    4 -> {
                        fragment.requireView().findViewById<View>(ResourceIds.trailImage).visibility = View.VISIBLE
                        fragment.requireView().findViewById<ImageView>(ResourceIds.trailImage).setImageResource(R.drawable.ellipse)
                        fragment.requireView().findViewById<ConstraintLayout>(ResourceIds.tutorialLayout).setBackgroundResource(
                            2131231000)
                        // Wraps back to step 0, so the tour loops until the fragment leaves the
                        // screen.
                        fragment.stepIndex = 0
                        fragment.requireView().findViewById<ImageView>(ResourceIds.stepImage).setImageResource(
                            fragment.stepImageIds[fragment.stepIndex]
                        )
                        fragment.requireView().findViewById<ImageView>(ResourceIds.shipImage).animate()
                            .x(fragment.requireView().findViewById<ImageView>(ResourceIds.shipStart).x)
                            .y(fragment.requireView().findViewById<ImageView>(ResourceIds.shipStart).y)
                            .setDuration(1000).start()
                        fragment.requireView().findViewById<ImageView>(ResourceIds.trailStop2).animate()
                            .x(fragment.requireView().findViewById<ImageView>(ResourceIds.trailImage).x)
                            .y(fragment.requireView().findViewById<ImageView>(ResourceIds.trailImage).y)
                            .setDuration(1000).start()
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }



    private fun startRotation() {
        // Animates the rotatingImage view's "rotation" property from 0 to 360 degrees. It is only
        // built here, and the first start happens in step 3 of the runnable.
        rotationAnimator = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(ResourceIds.rotatingImage), "rotation", 0f, 360f)
        // One full turn takes 6000 ms and repeats until cancel() is called.
        rotationAnimator!!.duration = 6000
        rotationAnimator!!.repeatCount = ObjectAnimator.INFINITE
    }
    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(7,viewModel)
        // Lets the view model call finishTour, close and goBack on this fragment.
        viewModel.navigator = this
        // Must run before startAutoAdvance, because every tick calls rotationAnimator!!.cancel().
        startRotation()
        // Initialize the gold ring drawable
        goldRing = GoldRingDrawable(
            ContextCompat.getDrawable(requireActivity(), 2131231000),
            ContextCompat.getDrawable(requireActivity(), 2131231004),
            ContextCompat.getDrawable(requireActivity(), 2131231001),
            ContextCompat.getDrawable(requireActivity(), 2131231002),
            ContextCompat.getDrawable(requireActivity(), 2131231003)
        )


        goldRing!!.setAutoRotate(true)
        val goldAvatarView = requireView().findViewById<RelativeLayout>(ResourceIds.goldRingLayout)
        // Makes the ring the background of goldRingLayout. The drawables passed to the ring are
        // the same resources the steps apply as layout backgrounds.
        goldAvatarView.background = goldRing!!
        // Once this timer exists, onResume's null check skips creating a second one.
        startAutoAdvance()
    }

    override fun clearViews() {

    }


    /**
     * Both branches pass the same flag on to ChildGoldTutorialFragment3. The cast requires the
     * host to be ChildModeActivity when the flag is true and BehaviourModeActivity otherwise, or
     * it throws ClassCastException.
     */
    override fun finishTour() {
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).showFragment(
                ChildGoldTutorialFragment3.newInstance(requireArguments().getBoolean("isChildMode"))
            )
        }else{
            (activity as BehaviourModeActivity).showFragmentSlideRight(
                ChildGoldTutorialFragment3.newInstance(requireArguments().getBoolean("isChildMode"))
            )
        }

    }

    /**
     * Uses the same flag-to-host mapping as finishTour, so the flag must match the hosting
     * activity.
     */
    override fun close() {
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).hideTutorialOverlay()
        }else{
            (activity as BehaviourModeActivity).hideFragmentContainer()
        }
    }

    /**
     * Sends back navigation to whichever host activity the flag names.
     */
    override fun goBack() {
        if (requireArguments().getBoolean("isChildMode")) {
            (activity as ChildModeActivity).onBackPressed()
        }else{
            (activity as BehaviourModeActivity).onBackPressed()
        }
    }

    /**
     * Reports the time on screen before super.onPause(). The span runs from resumeTime, set in the
     * last onResume, to now.
     */
    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            requireActivity(),
            "Gold Tour2",viewModel.preferences.pointsUserId.toString(),
            viewModel.preferences.userName.toString(), Utils.DurationFormatter.formatDuration(pauseTime,resumeTime),
            if (requireArguments().getBoolean("isChildMode")) "Child Mode" else "Behaviour Mode"
        )
        super.onPause()
        // Pause timer and stop animation
        timer!!.cancel()
        timer = null
        // Stops the rotation. It only restarts when a later tick reaches step 3.
        rotationAnimator!!.cancel()
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
        // Resume timer
        if(timer == null){
            try {
                // Any exception from creating or scheduling the timer is dropped, and the fragment
                // then stays on its current step.
                startAutoAdvance()
            }catch (ignored:Exception){}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

}
