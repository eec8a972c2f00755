/*
 * Shows a countdown whose length comes from setDurationSeconds and starts one second after
 * creation through a main-thread Handler. Each tick writes the seconds left and lowers progressBar
 * by one from 90. onFinish posts VisibleFlag(true) on EventBus, close() posts VisibleFlag(false),
 * and both end in dismiss(). dismiss() clears pending handler callbacks and cancels the timer.
 * Because of this, a dismissal within the first second stops the timer from ever being built.
 * onCreate also stamps PlanoService.sessionUpdateTime with the current UTC time.
 */
package co.welvanix.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import co.welvanix.R
import co.welvanix.binding.DialogBaseBinding3
import co.welvanix.events.VisibleFlag
import co.welvanix.services.PlanoService
import kotlinx.android.synthetic.main.dialog_eye_break_timer.*
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EyeBreakCountdownDialog(context: Context) : SwipeDialog(context), DialogCallback{

    private var timer: CountDownTimer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays 0 until setDurationSeconds runs, which must happen before the delayed start.
     */
    private var durationMillis = 0 // Default duration
    /**
     * Shown on a bar with max 90 and reduced by one per tick, so a 90-second duration brings it to
     * about 0 at the end.
     */
    private var progress = 90

    private val binding: DialogBaseBinding3 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_eye_break_timer,
        null,
        false
    )
    init {
        binding.setDialog(this)
        setContentView(binding.root)
    }

    private fun updateProgressBar() {
        progressBar.progress = progress
    }

    override fun close() {
        EventBus.getDefault().post(VisibleFlag(false))
        dismiss()
    }

    override fun dismiss() {
        // Removing the pending runnable stops a timer start that has not run yet.
        handler.removeCallbacksAndMessages(null)
        timer?.cancel()  // Clean up timer on dismiss
        super.dismiss()
    }

    /**
     * Call this after construction and before the timer starts. It also sets the bar's max to 90
     * and shows the current progress, so it relies on the content view set in init.
     */
    @SuppressLint("SetTextI18n")
    fun setDurationSeconds(seconds: Int) {
        // Converts seconds to milliseconds; for example, 20 becomes 20 000.
        durationMillis = seconds * 1000

        // Setup the progress bar
        progressBar.max = 90
        progressBar.progress = progress

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PlanoService.sessionUpdateTime = DateTime.now(DateTimeZone.UTC)

        handler.postDelayed({
            timer  = object : CountDownTimer(durationMillis.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // No offset is applied here, so 4 600 ms left shows "4 sec".
                    val secondsLeft = (millisUntilFinished / 1000)
                    if(secondsLeft >= 0){
                        timerText.text = "$secondsLeft sec"
                    }

                    if(progress >= 0) {
                        progress -= 1 // Adjust progress
                        updateProgressBar()
                    }
                }
                override fun onFinish() {
                    // The flag is posted before dismissing; close() posts false instead when the
                    // countdown is ended early.
                    EventBus.getDefault().post(VisibleFlag(true))
                    dismiss()
                }
            }.start()
        }, 1_000)
    }

    override fun onSwipe() {
    }

    override fun onShow() {
    }

    override fun next() {
    }

    override fun onHide() {
    }

    override fun getRewardText(): String {
        return ""
    }

}
