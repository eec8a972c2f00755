/*
 * Shows a scheduled reward whose amount and type are set through setReward. The layout gets this
 * dialog as its view model and can read the amount through getRewardText(). Tapping the reward
 * view calls next(), which dismisses the dialog and posts SourceHolder with the stored type.
 * Swipes and close() do nothing.
 */
package co.welvanix.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import co.welvanix.R
import co.welvanix.binding.DialogBaseBinding5
import co.welvanix.events.SourceHolder
import timber.log.Timber
import kotlinx.android.synthetic.main.dialog_schedule_reward.*
import org.greenrobot.eventbus.EventBus

@SuppressLint("ClickableViewAccessibility")
class ScheduleRewardDialog(context: Context) :
    SwipeDialog(context),DialogCallback{

    /**
     * Starts at 0, so getRewardText() returns "0" until setReward is called.
     */
    private var rewardAmount: Int? = 0
    /**
     * Stays empty until setReward is called, and next() posts whatever value it holds.
     */
    private var rewardType: String = ""

    private val binding: DialogBaseBinding5 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_schedule_reward,
        null,
        false
    )

    init {
        // Logged when the dialog is constructed, which can be before it is shown.
        Timber.i("dialog reward show")
        binding.setViewModel(this)
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The synthetic reward view resolves only after setContentView, so the listener is
        // attached after it.
        reward.setOnClickListener {
            next()
        }
    }

    /**
     * Call this before the reward view is tapped; otherwise next() posts the default empty type.
     */
    fun setReward(amount: Int, type: String) {
        this.rewardAmount = amount
        this.rewardType = type
    }

    override fun onSwipe() {
    }

    override fun next() {
        // The dialog is dismissed before SourceHolder is posted, so subscribers run with the
        // dialog already closed.
        dismiss()
        EventBus.getDefault().post(SourceHolder(rewardType))
    }

    override fun close() {
    }
    override fun getRewardText(): String {
        return rewardAmount.toString()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

}
