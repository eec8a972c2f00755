package co.welvanix.services.overlay

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.view.View
import android.view.WindowManager
import co.welvanix.services.PlanoService

/**
 * The blue-light filter: a warm, see-through layer over the whole screen while the child's profile
 * has the filter on. It lets every touch through.
 */
class NightOverlay(private val context: Context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var overlay: View? = null

    /**
     * Called on every tick: adds or removes the layer to match the profile.
     */
    fun refresh() {
        val active = PlanoService.childProfile?.isBlueLightFilterActive == true
        if (active && overlay == null) show()
        else if (!active && overlay != null) stop()
    }

    fun stop() {
        overlay?.let {
            try {
                windowManager.removeView(it)
            } catch (_: Exception) {
            }
        }
        overlay = null
    }

    private fun show() {
        val view = View(context)
        view.setBackgroundColor(Color.argb(60, 255, 140, 0))
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT)
        try {
            windowManager.addView(view, params)
            overlay = view
        } catch (_: Exception) {
        }
    }
}
