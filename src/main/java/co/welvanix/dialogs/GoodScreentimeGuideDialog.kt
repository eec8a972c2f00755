/*
 * Shows a centred screen-time guide over a translucent background from a data-bound layout. The
 * dialog is passed to the layout, and both close() and next() simply dismiss it. Because
 * BaseDialog makes it non-cancelable, back presses and outside touches leave it open.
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
import co.welvanix.binding.LottieDialogBindingBase

/**
 * Extends BaseDialog rather than SwipeDialog, so it has no overlay window type and no swipe
 * handling.
 */
class GoodScreentimeGuideDialog(context: Context) : BaseDialog(context), DialogCallback{

    private val binding: LottieDialogBindingBase = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_good_screentime_guide,
        null,
        false
    )

    init {
        binding.setDialog(this)
        setContentView(binding.root)
        // transparent_info replaces the plain transparent background set by BaseDialog.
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

    /**
     * There is no reward for this guide, so the text is empty.
     */
    override fun getRewardText(): String {
        return ""
    }

    override fun onShow() {
    }

    override fun onHide() {
    }


}
