/*
 * Shows the daily reset success screen, where the child dismisses the overlay on ChildModeActivity
 * by sliding a seek bar or through the view model's done signal. A touch on the swipe image only
 * triggers the tutorial error, while onDone plays a slide animation and hides the overlay when the
 * animation ends. onResume and onPause time each visit for analytics.
 */
package co.welvanix.ui.childMode

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseFragment
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildModeDailyResetSuccess : BaseFragment(), ChildModeCallbacks, SeekBar.OnSeekBarChangeListener {

    companion object Factory {
        fun newInstance(): ChildModeDailyResetSuccess {
            val args = Bundle()
            val fragment = ChildModeDailyResetSuccess()
            fragment.arguments = args
            return fragment
        }
    }

    private var resumeTime:Long = 0
    private var pauseTime:Long = 0
    private val viewModel: ChildModeViewModel by viewModel()

    @SuppressLint("ClickableViewAccessibility")
    override fun bindViews(binding: ViewDataBinding, view: View) {
        // binding variable that receives the view model
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)

        // This fragment listens to the seek bar itself, and only the release of a drag is acted
        // on.
        requireView().findViewById<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(this)
        requireView().findViewById<ImageView>(R.id.sideswipe).setOnTouchListener { view, motionEvent ->
            when(motionEvent?.action){
                MotionEvent.ACTION_DOWN -> {
                    viewModel.showTutorialError()
                }
            }
            // The event is forwarded to the view's own handling and its result is returned. A null
            // view counts as consumed.
            view?.onTouchEvent(motionEvent) ?: true
        }
    }

    override fun close() {
        TODO("not implemented")
    }
    override fun onSessionExpired() {}
    override fun onLoading() {
        TODO("Not yet implemented")
    }
    override fun onDone() {
        // The overlay is hidden only in onAnimationEnd, so it stays visible until the slide
        // animation finishes.
        val anim = AnimationUtils.loadAnimation(requireActivity(), R.anim.lefttoight)
        requireView().findViewById<ImageView>(R.id.sideswipe).startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(p0: Animation?) {
            }
            override fun onAnimationEnd(p0: Animation?) {
                (activity as ChildModeActivity).hideTutorialOverlay()
            }
            override fun onAnimationStart(p0: Animation?) {
            }
        })
    }
    override fun onFailure() {}
    override fun onLockChanged() {}
    override fun onUnlocked() {
        TODO("Not yet implemented")
    }
    override fun getLayoutId(): Int = R.layout.fragment_daily_reset
    override fun onSuccess() {}
    override fun onRetry() {}

    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        // The time sent is measured from the last onResume to this pause.
        AnalyticsTracker.trackPageTime(requireActivity(), "Daily Rewards Success",viewModel.getPreferences().getUserId().toString(), viewModel.getPreferences().getUserType().toString(), Utils.DurationFormatter.formatDuration(pauseTime,resumeTime),"")
        super.onPause()
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }


    override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {
    }

    /**
     * The seek bar is all or nothing when the finger lifts. For example, a release at 79 snaps the
     * progress back to 0 and restores the swipe background, while 80 or more hides the overlay.
     */
    override fun onStopTrackingTouch(p0: SeekBar?) {
        // The listener is registered only on an existing seek bar, and a null argument here would
        // throw.
        val pAtStop =p0!!.progress
        if (pAtStop < 80){
            p0.progress = 0
            requireView().findViewById<SeekBar>(R.id.seek_bar).setBackgroundResource(R.drawable.swipe_button)
        }else{
            (activity as ChildModeActivity).hideTutorialOverlay()
        }
    }
}
