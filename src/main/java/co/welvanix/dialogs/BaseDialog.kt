/*
 * Gives full-screen dialogs a shared window setup: no title bar, a transparent background and a
 * window filling the screen. Back presses and outside touches do not close them, so each subclass
 * closes itself with dismiss().
 */
package co.welvanix.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import co.welvanix.R

abstract class BaseDialog(context: Context) : Dialog(context) {
    
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
