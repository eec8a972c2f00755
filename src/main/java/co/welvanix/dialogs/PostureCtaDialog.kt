/*
 * Shows the posture call-to-action from a data-bound image layout. The layout receives this dialog
 * through setDialog, so its views can call next() and close(). The window settings from
 * SwipeDialog are applied again here, and the window is then pinned to the top.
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
import co.welvanix.binding.DialogImageBinding
import co.welvanix.events.BareEvent
import co.welvanix.events.TypeHolder
import org.greenrobot.eventbus.EventBus

/**
 * Posture prompt pinned to the top. An upward swipe posts BareEvent, close posts
 * TypeHolder("posture"), and next only dismisses.
 */
class PostureCtaDialog(context: Context) :
    SwipeDialog(context),DialogCallback{

    /**
     * The layout is inflated with no parent and is not attached; it reaches the window only
     * through setContentView in init.
     */
    private val binding: DialogImageBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_cta_posture,
        null,
        false
    )

    /**
     * setDialog runs before setContentView, so the layout's bindings have their target once the
     * view is shown.
     */
    init {
        binding.setDialog(this)
        setContentView(binding.root)
        // These lines repeat the transparent background and full-size layout from SwipeDialog;
        // only the top gravity is new.
        window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.TOP)

    }

    override fun onSwipe() {
        EventBus.getDefault().post(BareEvent())
        dismiss()
    }

    override fun next() {
        dismiss()
    }

    override fun close() {
        EventBus.getDefault().post(TypeHolder("posture"))
        dismiss()
    }

    /**
     * There is no reward for this prompt, so the text is empty.
     */
    override fun getRewardText(): String {
        return ""
    }

    /**
     * onShow and onHide do nothing for this prompt.
     */
    override fun onShow() {
    }

    override fun onHide() {
    }

}
