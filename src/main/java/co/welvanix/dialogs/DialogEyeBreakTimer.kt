/*
 * Runs the eye-break countdown for EyeBreakTimerActivity. One second after onCreate, a
 * CountDownTimer of durationMillis ticks about once a second, writes the seconds left to timerText
 * and steps progressBar down. When it finishes, the dialog dismisses and calls onBreakFinished on
 * the activity. close() ends the break early and either restarts the app or closes the activity,
 * depending on AppPreferences.isBackground. The tick callback and dismiss() share the timer and
 * progress fields, and dismiss() cancels any running timer.
 */
package co.welvanix.dialogs

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import co.welvanix.R
import co.welvanix.base.AppPreferences
import co.welvanix.binding.DialogBaseBinding3
import co.welvanix.ui.childTutorial.eyeBreak.EyeBreakTimerActivity
import kotlinx.android.synthetic.main.dialog_eye_break_timer.*
import org.koin.core.KoinComponent

class DialogEyeBreakTimer(activityM: EyeBreakTimerActivity) : SwipeDialog(activityM), KoinComponent, DialogCallback{

    private var timer: CountDownTimer? = null
    /**
     * At a 1 000 ms interval, 11 000 ms gives roughly eleven ticks of one second.
     */
    private var durationMillis = 11_000 // Default duration
    /**
     * Percentage shown on progressBar, whose max is 100; each tick takes 10 off it.
     */
    private var progress = 100

    /**
     * NONE mode skips synchronisation, so the first read in close() resolves AppPreferences from
     * Koin on whichever thread calls it.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<AppPreferences>()
    }
    private val binding: DialogBaseBinding3 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_eye_break_timer,
        null,
        false
    )
    private val activity = activityM
    init {
        binding.setDialog(this)
        setContentView(binding.root)

        // The synthetic views resolve against the content view, so they are touched only after
        // setContentView. This label shows until the first tick, which comes at least a second
        // after onCreate.
        timerText.text = "10 sec"

        // Setup the progress bar
        progressBar.max = 100
        progressBar.progress = progress
    }

    private fun updateProgressBar() {
        progressBar.progress = progress
    }

    /**
     * Both branches dismiss first, which cancels the timer, and then hand control to the activity.
     */
    override fun close() {
        if(presenter.isBackground) {
            dismiss()
            activity.restartApp()
        }else{
            dismiss()
            activity.close()
        }

    }

    override fun dismiss() {
        timer?.cancel()  // Clean up timer on dismiss
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The timer is built one second after onCreate, and timer stays null until then. dismiss()
        // inside that second has nothing to cancel, so the runnable checks isShowing first.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isShowing) return@postDelayed
            timer = object : CountDownTimer(durationMillis.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // One is taken off the whole seconds. For example, 4 600 ms left gives 4 - 1 =
                    // 3, while anything under 1 000 ms gives -1 and leaves the label unchanged.
                    val secondsLeft = (millisUntilFinished / 1000) -1
                    if(secondsLeft >= 0){
                        timerText.text = "$secondsLeft sec"
                    }

                    // From 100, progress goes 90, 80 and so on; the guard stops further
                    // subtraction once it has dropped below zero.
                    if(progress >= 0) {
                        progress -= 10 // Adjust progress
                        updateProgressBar()
                    }
                }
                override fun onFinish() {
                    // The dialog is dismissed before the activity is told that the break is over.
                    dismiss()
                    activity.onBreakFinished()
                }
            }.start()
        }, 1_000)
    }

    override fun onSwipe() {
    }

    override fun onShow() {
        TODO("Not yet implemented")
    }

    override fun next() {
        TODO("Not yet implemented")
    }

    override fun onHide() {
        TODO("Not yet implemented")
    }

    override fun getRewardText(): String {
        TODO("Not yet implemented")
    }

}
