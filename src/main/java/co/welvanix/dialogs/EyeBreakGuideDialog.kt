/*
 * Centered, full-screen eye-break guide built on BaseDialog, not SwipeDialog, so it has no swipe
 * handling. The layout receives this dialog through setViewModel, the window is tinted with
 * transparent_info, and both close() and next() simply dismiss.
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
import co.welvanix.binding.LottieDialogBinding2

class EyeBreakGuideDialog(context: Context) : BaseDialog(context), DialogCallback {
    private val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_eye_break_guide, null, false) as LottieDialogBinding2

    override fun getRewardText(): String {
        return ""
    }

    init {
        binding.setViewModel(this)
        this.setContentView(binding.root)
        // The transparent_info color fills the whole MATCH_PARENT window behind the centered
        // content.
        window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent_info)))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.CENTER)
    }

    override fun close() {
        dismiss()
    }

    override fun next() {
        dismiss()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }


}
