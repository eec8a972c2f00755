/*
 * Shows a static layout that closes when descriptionView is tapped. It uses no binding variables
 * or view model, and closing only finishes the activity.
 */
package co.welvanix.ui.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.base.BaseActivity

class InactiveLockActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_inactive_lock
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        findViewById<ConstraintLayout>(R.id.descriptionView).setOnClickListener {view ->
            onCloseClicked(view)
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }
}
