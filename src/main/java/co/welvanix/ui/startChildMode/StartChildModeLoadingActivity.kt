/*
 * Shows a loading layout for one second. It then forwards the child id and mode flag it was
 * started with to PermissionActivityNew and finishes itself.
 */
package co.welvanix.ui.startChildMode

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.base.BaseActivity

class StartChildModeLoadingActivity : BaseActivity() {

    private var childId: Int = 0
    private var childMode: Boolean = false
    private val handler = Handler(Looper.getMainLooper())

    override fun setDataBinding(binding: ViewDataBinding?) {
        // A missing extra yields -1, which is forwarded unchanged. The field's initial 0 is always
        // overwritten here.
        childId = intent.getIntExtra("child_id", -1)
        childMode = intent.getBooleanExtra("type", false)
        val activity = this
        // Posted on the main looper after 1000 ms.
        handler.postDelayed({
            startPermissionActivity(activity)
        }, 1000)

    }

    private fun startPermissionActivity(activity: StartChildModeLoadingActivity) {
        val intent = Intent(activity, PermissionActivityNew::class.java)
        intent.putExtra("child_id", childId)
        intent.putExtra("type", childMode)
        startActivity(intent)
        activity.finish()
    }

    override fun onDestroy() {
        // Clearing every pending callback stops the delayed start from opening
        // PermissionActivityNew after this activity has been destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_start_child_mode_loading

}
