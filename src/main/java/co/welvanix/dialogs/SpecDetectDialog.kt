/*
 * Top-anchored SwipeDialog for the spec-detect layout, bound to this dialog through setDialog; a
 * swipe or next() dismisses it, while close() leaves it open.
 */
package co.welvanix.dialogs

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import co.welvanix.R
import co.welvanix.binding.DialogHeaderBindingBase

class SpecDetectDialog(context: Context) : SwipeDialog(context), DialogCallback {
    /**
     * Declared before init, so the binding already exists when init calls setDialog and
     * setContentView.
     */
    private val binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_spec_detect_new,
            null,
            false
        ) as DialogHeaderBindingBase

    override fun getRewardText(): String {
        return ""
    }

    init {
        binding.setDialog(this)
        this.setContentView(binding.root)
        window!!.setGravity(Gravity.TOP)
    }

    override fun onSwipe() {
        dismiss()
    }

    override fun close() {
    }

    override fun next() {
        dismiss()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }
}
