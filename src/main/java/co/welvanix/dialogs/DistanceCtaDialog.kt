/*
 * Shows the distance call-to-action from a data-bound layout. The layout receives this dialog
 * through setDialog, so its views can call next() and close(). The window settings from
 * SwipeDialog are applied again here, and the window is then pinned to the top of the screen.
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
import co.welvanix.binding.DialogBaseBinding
import co.welvanix.events.BareEvent
import co.welvanix.events.TypeHolder
import org.greenrobot.eventbus.EventBus

/**
 * Distance prompt pinned to the top. An upward swipe posts BareEvent, close posts
 * TypeHolder("distance"), and next only dismisses.
 */
class DistanceCtaDialog(context: Context) :
    SwipeDialog(context),DialogCallback{

    /**
     * The layout is inflated with no parent and is not attached; it reaches the window only
     * through setContentView in init.
     */
    private val binding: DialogBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_cta_distance,
        null,
        false
    )

    /**
     * setDialog must run before setContentView so that the layout's bindings have their target
     * when the view appears.
     */
    init {
        binding.setDialog(this)
        setContentView(binding.root)
        // These two lines repeat the transparent background and full-size layout that SwipeDialog
        // already set; only the gravity is new.
        window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.TOP)
    }

    override fun onSwipe() {
        EventBus.getDefault().post(BareEvent())
        dismiss()
    }

    override fun close() {
        EventBus.getDefault().post(TypeHolder("distance"))
        dismiss()
    }

    override fun next() {
        dismiss()
    }

    /**
     * There is no reward for this prompt, so the text is empty.
     */
    override fun getRewardText(): String {
        return ""
    }

    /**
     * onShow and onHide have no work for this prompt.
     */
    override fun onShow() {
    }

    override fun onHide() {
    }

}
