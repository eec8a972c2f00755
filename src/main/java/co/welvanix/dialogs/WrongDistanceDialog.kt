/*
 * Shows a fixed wrong-distance layout at the top of the screen; an upward swipe dismisses it.
 */
package co.welvanix.dialogs

import android.content.Context
import android.view.Gravity
import co.welvanix.R

class WrongDistanceDialog(context: Context) : SwipeDialog(context) {

    init {
        // This is a plain layout with no binding, so swiping is the only action defined.
        setContentView(R.layout.dialog_wrong_distance)
        window!!.setGravity(Gravity.TOP)
    }
    override fun onSwipe() {
        dismiss()
    }
}
