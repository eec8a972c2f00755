/*
 * Top-anchored SwipeDialog that sets the good-posture layout by resource id, with no binding; a
 * swipe dismisses it.
 */
package co.welvanix.dialogs

import android.content.Context
import android.view.Gravity
import co.welvanix.R

class GoodPostureDialog(context: Context) : SwipeDialog(context) {
    init {
        setContentView(R.layout.dialog_good_posture)
        window!!.setGravity(Gravity.TOP)
    }

    override fun onSwipe() {
        dismiss()
    }
}
