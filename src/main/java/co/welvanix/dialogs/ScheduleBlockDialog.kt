/*
 * Full-screen, cancelable blocking screen on a transparent window. setUnlockType shows the given
 * text in tv_description and keeps it as the reward text. close() sends the user to the home
 * screen with an ACTION_MAIN / CATEGORY_HOME intent and then dismisses; swipes and next() do
 * nothing.
 */
package co.welvanix.dialogs

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import co.welvanix.R
import co.welvanix.binding.ChildDialogBinding
import org.koin.core.KoinComponent

class ScheduleBlockDialog(context: Context) : SwipeDialog(context), DialogCallback, KoinComponent {
    private val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_schedule_block, null, false) as ChildDialogBinding
    private var unlockType: String = ""

    /**
     * This works after construction because init has already set the content view that
     * findViewById searches.
     */
    fun setUnlockType(unlockType: String) {
        findViewById<TextView>(R.id.tv_description).text = unlockType
        this.unlockType = unlockType
    }

    override fun getRewardText(): String {
        return unlockType
    }

    init {
        binding.setDialogModel(this)
        this.setContentView(binding.root)
        this.setCancelable(true)
        // A back press or a tap outside the content dismisses the dialog without going through
        // close(), so no home intent is sent.
        this.setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onSwipe() {
    }

    override fun close() {
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that is
        // not an Activity.
        context.startActivity(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        dismiss()
    }

    override fun next() {
    }

    override fun onShow() {
    }

    override fun onHide() {
    }
}
