/*
 * Shows a fixed lost-reward layout at the top of the screen; an upward swipe dismisses it.
 */
package co.welvanix.dialogs

import android.content.Context
import android.view.Gravity
import co.welvanix.R

class LostRewardDialog(context: Context) : SwipeDialog(context) {

    init {
        // Sets a plain layout with no data binding, so swiping is the only action defined here.
        setContentView(R.layout.dialog_lost_reward_new)
        window!!.setGravity(Gravity.TOP)
    }

    override fun onSwipe() {
        dismiss()
    }
}
