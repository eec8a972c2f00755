/*
 * Base for overlay prompts that close on an upward fling. The constructor sets up a window with no
 * title that cannot be cancelled, with a transparent background and full size, and gives it an
 * overlay window type. Touches that reach the dialog go through a GestureDetector, and an upward
 * fling that is far and fast enough calls the subclass's onSwipe().
 */
package co.welvanix.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import co.welvanix.R

abstract class SwipeDialog(context: Context) : Dialog(context) {

    /**
     * Uses TYPE_SYSTEM_ALERT below Android O and TYPE_APPLICATION_OVERLAY from O on. Both draw
     * above other apps and need the overlay permission to be shown.
     */
    private var windowType =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        } else {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }

    private val gestureDetector: GestureDetector
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The type must be set before the dialog is shown for the window to open as an overlay.
        window!!.setType(windowType)
        // Set up gesture detector
        gestureDetector = GestureDetector(context, GestureListener())
    }

    // Override onTouchEvent to capture swipe events
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Dialog.onTouchEvent only receives touches that no child view consumed, so flings that
        // start on touch-handling views do not reach the detector.
        return if (gestureDetector.onTouchEvent(event)) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    // Abstract method for handling swipe actions
    abstract fun onSwipe()

    // Inner class to handle swipe gestures
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        // Minimum distance to recognize a swipe
        private val SWIPE_THRESHOLD = 120
        // Both thresholds are in pixels: distance in px and speed in px per second.
        private val SWIPE_VELOCITY_THRESHOLD = 180

        // For example, a fling from y=800 to y=620 moves 180 px up, which is above 120, and at 300
        // px/s it also passes the speed check, so onSwipe() runs. Downward or short flings do
        // nothing.
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Detect upward swipe
            if (e1.y - e2.y > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                onSwipe()  // Trigger swipe callback
            }
            // SimpleOnGestureListener returns false from onFling, so a recognised swipe is not
            // reported as consumed.
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }


}
