/*
 * Shows the wrong-posture warning from a data-bound two-image layout pinned to the top of the
 * screen. The layout receives this dialog through setDialog. A swipe, next() and close() all just
 * dismiss it, and unlike PostureCtaDialog it posts no EventBus events.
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
import co.welvanix.binding.DialogTwoImageBinding

class WrongPostureDialog(context: Context) :
    SwipeDialog(context),DialogCallback{

    /**
     * The layout is inflated with no parent and is not attached; it reaches the window only
     * through setContentView.
     */
    private val binding: DialogTwoImageBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_wrong_posture_new,
        null,
        false
    )

    init {
        binding.setDialog(this)
        setContentView(binding.root)
        // These lines repeat the SwipeDialog background and size; only the top gravity is new.
        window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.TOP)

    }

    override fun onSwipe() {
        dismiss()
    }

    override fun next() {
        dismiss()
    }

    override fun close() {
        dismiss()
    }

    /**
     * There is no reward for this warning, so the text is empty.
     */
    override fun getRewardText(): String {
        return ""
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

}
