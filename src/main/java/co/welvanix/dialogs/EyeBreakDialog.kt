/*
 * Full-screen, top-anchored eye-break prompt on a transparent window, built on SwipeDialog with
 * its layout bound to this dialog. Each exit dismisses it. A swipe first posts VisibleFlag(false)
 * and next() first posts TypeHolder("eyeBreak") on the default EventBus, while close() only
 * dismisses.
 */
package co.welvanix.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import co.welvanix.R
import co.welvanix.binding.DialogBinding
import co.welvanix.events.TypeHolder
import co.welvanix.events.VisibleFlag
import org.greenrobot.eventbus.EventBus

class EyeBreakDialog(context: Context) : SwipeDialog(context), DialogCallback {
    private val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_eye_break_new, null, false) as DialogBinding

    override fun getRewardText(): String {
        return ""
    }

    init {
        binding.setDialog(this)
        this.setContentView(binding.root)
        // A transparent background combined with MATCH_PARENT size leaves only the layout's own
        // drawing visible across the whole screen, with the content pinned to the top.
        window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.TOP)
    }

    override fun onSwipe() {
        EventBus.getDefault().post(VisibleFlag(false))
        dismiss()
    }

    override fun close() {
        dismiss()
    }

    override fun next() {
        EventBus.getDefault().post(TypeHolder("eyeBreak"))
        dismiss()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

}
