/*
 * Runs a looping animated tutorial page. A java.util.Timer fires every 5 seconds, after a first
 * 5-second delay, and posts a StepAnimator to the UI thread. Each StepAnimator cross-fades the
 * background GoldRingDrawable and moves imgSway1, imgSway5 and imgTree to the positions of the
 * matching Temp views for the next of five steps, wrapping from step 4 back to 0. bindViews starts
 * the timer, onPause cancels it, and onResume makes a new one only when none exists. The view
 * model's navigator callbacks go to ChildModeActivity or BehaviourModeActivity according to the
 * "isChildMode" argument.
 */
package co.welvanix.ui.pointsTour

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseFragment
import co.welvanix.ui.childMode.BehaviourModeActivity
import co.welvanix.ui.childMode.ChildModeActivity
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.fragment_gold_tutorial3.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

class ChildGoldTutorialFragment3 : BaseFragment(), PointsTourNavigator {

  private val viewModel: PointsTourViewModel by viewModel()

  /**
   * Current step, 0 to 4. StepAnimator writes the next value before reading imageIds[stepIndex],
   * so the index always stays inside the five-entry array.
   */
  private var stepIndex: Int = 0

  // Drawables shown in imgIcon, one per animation step
  private val imageIds = arrayOf(
    2131231087,
    2131231091,
    2131231094,
    2131231095,
    2131231097
  )

  /**
   * Assigned in bindViews. The first StepAnimator that uses it runs only after the 5-second delay
   * scheduled there.
   */
  private lateinit var transitionDrawable: GoldRingDrawable

  /**
   * Null means no cycle is running. onResume relies on this to avoid starting a second timer.
   */
  private var timer: Timer? = null
  private var timerTask: TimerTask? = null

  /**
   * Wall-clock milliseconds, set in onResume and onPause and passed to formatDuration for the
   * screen-time log.
   */
  private var resumeTime = 0L
  private var pauseTime = 0L


  override fun getLayoutId(): Int {
    return R.layout.fragment_gold_tutorial3
  }

  override fun bindViews(binding: ViewDataBinding, view: View) {
    // Exposes viewModel to the layout, and setNavigator lets the view model call back into
    // finishTour, close and goBack here.
    binding.setVariable(7, viewModel)
    viewModel.setNavigator(this)
    transitionDrawable = GoldRingDrawable(
      ContextCompat.getDrawable(requireActivity(), 2131231004), ContextCompat.getDrawable(
        requireActivity(), 2131231004
      ), ContextCompat.getDrawable(requireActivity(), 2131231004), ContextCompat.getDrawable(
        requireActivity(), 2131231004
      ), ContextCompat.getDrawable(requireActivity(), 2131231004)
    )
    transitionDrawable.setCrossFadeEnabled(true)
    layoutBG.background = transitionDrawable
    // Starts the step cycle, so the first step plays 5 s after the views are bound.
    scheduleCycle()
  }

  // Advances the tutorial by one step and animates the views to that step's positions
  private class StepAnimator(private val tutorial: ChildGoldTutorialFragment3) : Runnable {
    /**
     * Example: with stepIndex 0, the step sets it to 1, shows imageIds[1] and moves the views to
     * the first set of Temp positions over 1000 ms. Any exception raised while updating views is
     * caught and dropped, and stepIndex may already have advanced by then.
     */
    override fun run() {
      try {
        tutorial.startTransition()
        when (tutorial.stepIndex) {
          0 -> {
            tutorial.imgTree.visibility=View.VISIBLE
            tutorial.stepIndex = 1
            tutorial.imgIcon.setImageResource(tutorial.imageIds[tutorial.stepIndex])
            tutorial.imgSway1.animate().x(tutorial.imgSway1Temp.x).y(tutorial.imgSway1Temp.y)
              .setDuration(1000).start()
            tutorial.imgSway5.setImageResource(R.drawable.cm8c2_group1)
            tutorial.imgSway5.animate().x(tutorial.imgSway5Temp.x).y(tutorial.imgSway5Temp.y)
              .setDuration(1000).start()
            tutorial.imgTree.animate().x(tutorial.imgTreeTemp.x).y(tutorial.imgTreeTemp.y)
              .setDuration(1000).start()
          }
          1 -> {
            tutorial.imgTree.visibility=View.VISIBLE

            tutorial.stepIndex = 2
            tutorial.imgIcon.setImageResource(tutorial.imageIds[tutorial.stepIndex])
            tutorial.imgSway1.animate().x(tutorial.imgSway1Temp2.x).y(tutorial.imgSway1Temp2.y)
              .setDuration(1000).start()
            tutorial.imgSway5.setImageResource(R.drawable.cm8c3_group1)
            tutorial.imgSway5.animate().x(tutorial.imgSway5Temp2.x).y(tutorial.imgSway5Temp2.y)
              .setDuration(1000).start()
            tutorial.imgTree.animate().x(tutorial.imgTreeTemp2.x).y(tutorial.imgTreeTemp2.y)
              .setDuration(1000).start()
          }
          // imgTree targets imgTreeTemp2 again, as in step 1, so only imgSway1 and imgSway5 change
          // position in this step.
          2 -> {
            tutorial.stepIndex = 3
            tutorial.imgIcon.setImageResource(tutorial.imageIds[tutorial.stepIndex])
            tutorial.imgTree.visibility=View.VISIBLE

            tutorial.imgSway1.animate().x(tutorial.imgSway1Temp3.x).y(tutorial.imgSway1Temp3.y)
              .setDuration(1000).start()
            tutorial.imgSway5.setImageResource(R.drawable.cm8c5_group1)
            tutorial.imgSway5.animate().x(tutorial.imgSway5Temp3.x).y(tutorial.imgSway5Temp3.y)
              .setDuration(1000).start()
            tutorial.imgTree.animate().x(tutorial.imgTreeTemp2.x).y(tutorial.imgTreeTemp2.y)
              .setDuration(1000).start()
          }
          // Hides imgTree and leaves imgSway5's image from step 3 unchanged.
          3 -> {
            tutorial.imgTree.visibility=View.GONE
            tutorial.stepIndex = 4
            tutorial.imgIcon.setImageResource(tutorial.imageIds[tutorial.stepIndex])
            tutorial.imgSway1.animate().x(tutorial.imgSway1Temp4.x).y(tutorial.imgSway1Temp4.y)
              .setDuration(1000).start()
            tutorial.imgSway5.animate().x(tutorial.imgSway5Temp4.x).y(tutorial.imgSway5Temp4.y)
              .setDuration(1000).start()
          }
          4 -> {
            tutorial.stepIndex = 0
            tutorial.imgIcon.setImageResource(tutorial.imageIds[tutorial.stepIndex])
            tutorial.imgTree.visibility=View.VISIBLE

            // Clearing the translation returns imgTree to its layout position. The other steps
            // instead set absolute x/y values taken from the Temp views.
            tutorial.imgTree.animate().translationX(0f).translationY(0f)
              .setDuration(1000).start()
            tutorial.imgSway1.animate().x(tutorial.imgSway1Temp5.x).y(tutorial.imgSway1Temp5.y)
              .setDuration(1000).start()
            tutorial.imgSway5.setImageResource(R.drawable.cm8c1_group1)
            tutorial.imgSway5.animate().x(tutorial.imgSway5Temp5.x).y(tutorial.imgSway5Temp5.y)
              .setDuration(1000).start()
          }
        }
      } catch (ex: Exception) {}
    }
  }

  /**
   * 1000 ms matches the duration of the view animations, so the background fade and the movement
   * finish together.
   */
  private fun startTransition() {
    transitionDrawable.startTransition(1000)
  }

  /**
   * TimerTask.run executes on the timer's own thread, so it hands the view work to the UI thread.
   * Calling this again without cancelling would leave two timers advancing the same stepIndex.
   */
  private fun scheduleCycle() {
    timer = Timer().apply {
      timerTask = object : TimerTask() {
        override fun run() {
          requireActivity().runOnUiThread(StepAnimator(this@ChildGoldTutorialFragment3))
        }
      }
      schedule(timerTask, 5000, 5000)
    }
  }

  /**
   * Moves on to page 4 and passes the same mode flag along. Child mode swaps the fragment in
   * place; the other mode slides it in from the right.
   */
  override fun finishTour() {
    if (requireArguments().getBoolean("isChildMode")) {
      (activity as ChildModeActivity).showFragment(
        ChildGoldTutorialFragment4.newInstance(requireArguments().getBoolean("isChildMode"))
      )

    } else {
      (activity as BehaviourModeActivity).showFragmentSlideRight(
        ChildGoldTutorialFragment4.newInstance(requireArguments().getBoolean("isChildMode"))
      )

    }
  }

  override fun close() {
    if (requireArguments().getBoolean("isChildMode")) {
      (activity as ChildModeActivity).hideTutorialOverlay()
    } else
      (activity as BehaviourModeActivity).hideFragmentContainer()
  }

  override fun goBack() {
    if (requireArguments().getBoolean("isChildMode")) {
      (activity as ChildModeActivity).onBackPressed()
    } else
      (activity as BehaviourModeActivity).onBackPressed()
  }

  companion object {
    /**
     * This is the only place "isChildMode" is stored. A fragment built without newInstance has no
     * arguments, so requireArguments throws.
     */
    fun newInstance(isChildMode: Boolean): ChildGoldTutorialFragment3 {
      val args = Bundle()
      args.putBoolean("isChildMode", isChildMode)
      val fragment = ChildGoldTutorialFragment3()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Logs the span between resume and pause, for example 10,000 and 25,000 ms giving 15 s. It then
   * cancels the timer and clears it, because a cancelled Timer cannot be scheduled again.
   */
  override fun onPause() {
    pauseTime = System.currentTimeMillis()
    AnalyticsTracker.logScreenTime(
      requireActivity(), "Gold Tour3", viewModel.preferences.getUserId().toString(),
      viewModel.preferences.getChildId().toString(), Utils.DurationFormatter.formatDuration(
        pauseTime, resumeTime
      ), if (requireArguments().getBoolean("isChildMode")) "Child Mode" else "Behaviour Mode"
    )
    super.onPause()
    timer!!.cancel()
    timer = null
  }

  /**
   * After a pause, timer is null and a fresh cycle starts. If bindViews has already started one,
   * timer is non-null and none is added.
   */
  override fun onResume() {
    resumeTime = System.currentTimeMillis()
    super.onResume()
    if (timer == null) {
      try {
        scheduleCycle()
      } catch (ex: Exception) {}
    }
  }
}
