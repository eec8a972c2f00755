/*
 * Shows the low-light prompt at the top of the screen. Unlike the other prompts, the layout gets
 * this dialog through setViewModel. A swipe, next() and close() all just dismiss it, and it posts
 * no events.
 */
package co.welvanix.dialogs

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import co.welvanix.R
import co.welvanix.binding.SingleImageDialogBinding

class LowLightDialog(context: Context) :
    SwipeDialog(context),DialogCallback{

    private val binding: SingleImageDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_low_light_new,
        null,
        false
    )

    init {
        // The binding variable here is set with setViewModel rather than setDialog, so the layout
        // refers to this dialog by that name.
        binding.setViewModel(this)
        setContentView(binding.root)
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
     * There is no reward for this prompt, so the text is empty.
     */
    override fun getRewardText(): String {
        return ""
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

}
