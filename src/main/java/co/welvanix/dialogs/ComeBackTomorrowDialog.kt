/*
 * Shows the come-back-tomorrow layout in a SwipeDialog bound to this dialog; construction reports
 * the name comeBackTomorrow through Utils.DurationFormatter.logEvent, and next() posts a
 * NoticeEvent on the default EventBus before dismissing.
 */
package co.welvanix.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import co.welvanix.R
import co.welvanix.binding.DialogBaseBinding6
import co.welvanix.events.NoticeEvent
import co.welvanix.utils.Utils
import org.greenrobot.eventbus.EventBus

class ComeBackTomorrowDialog(context: Context) : SwipeDialog(context), DialogCallback {
    private val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_come_back_tomorrow, null, false) as DialogBaseBinding6

    override fun getRewardText(): String {
        return ""
    }

    init {
        binding.setDialog(this)
        this.setContentView(binding.root)
        // Runs in the constructor, so each new instance reports once even if it is never shown.
        Utils.DurationFormatter.logEvent(context, "comeBackTomorrow")
    }

    override fun onSwipe() {
    }

    override fun close() {
    }

    override fun next() {
        EventBus.getDefault().post(NoticeEvent())
        dismiss()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }
}
