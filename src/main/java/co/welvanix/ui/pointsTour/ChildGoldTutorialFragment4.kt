/*
 * Shows a static tutorial page with no animation. It binds the view model, routes its finishTour,
 * close and goBack callbacks to ChildModeActivity or BehaviourModeActivity according to the
 * "isChildMode" argument, and logs screen time each time it pauses.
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

class ChildGoldTutorialFragment4 : BaseFragment(), PointsTourNavigator {

  private val viewModel: PointsTourViewModel by viewModel()

  /**
   * Wall-clock milliseconds from onResume and onPause, used to build the "Gold Tour4" duration.
   */
  private var resumeTime = 0L
  private var pauseTime = 0L


  override fun getLayoutId(): Int {
    return R.layout.fragment_gold_tutorial4
  }

  override fun bindViews(binding: ViewDataBinding, view: View) {
    binding.setVariable(7, viewModel)
    viewModel.setNavigator(this)
  }
  /**
   * Advances to page 5 with the same mode flag, using the slide-right transition outside child
   * mode.
   */
  override fun finishTour() {
    if (requireArguments().getBoolean("isChildMode")) {
      (activity as ChildModeActivity).showFragment(
        ChildGoldTutorialFragment5.newInstance(requireArguments().getBoolean("isChildMode"))
      )
    } else {
      (activity as BehaviourModeActivity).showFragmentSlideRight(
        ChildGoldTutorialFragment5.newInstance(requireArguments().getBoolean("isChildMode"))
      )
    }
  }

  /**
   * Child mode hides the tutorial overlay; the other mode hides the fragment container.
   */
  override fun close() {
    if (requireArguments().getBoolean("isChildMode"))
      (activity as ChildModeActivity).hideTutorialOverlay()
    else
      (activity as BehaviourModeActivity).hideFragmentContainer()
  }

  override fun goBack() {
    if (requireArguments().getBoolean("isChildMode"))
      (activity as ChildModeActivity).onBackPressed()
    else
    (activity as BehaviourModeActivity).onBackPressed()
  }
  companion object {
    /**
     * Stores the flag that every navigator method and onPause read back through requireArguments.
     */
    fun newInstance(isChildMode: Boolean): ChildGoldTutorialFragment4 {
      val args = Bundle()
      args.putBoolean("isChildMode", isChildMode)
      val fragment = ChildGoldTutorialFragment4()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * The logged duration covers only the most recent resume-to-pause span, because resumeTime is
   * overwritten on each resume.
   */
  override fun onPause() {
    pauseTime = System.currentTimeMillis()
    AnalyticsTracker.logScreenTime(
      requireActivity(), "Gold Tour4", viewModel.preferences.getUserId().toString(),
      viewModel.preferences.getChildId().toString(), Utils.DurationFormatter.formatDuration(
        pauseTime, resumeTime
      ),if (requireArguments().getBoolean("isChildMode")) "Child Mode" else "Behaviour Mode"
    )
    super.onPause()
  }

  override fun onResume() {
    resumeTime = System.currentTimeMillis()
    super.onResume()

  }
}
