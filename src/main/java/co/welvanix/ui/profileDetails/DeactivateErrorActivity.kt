/*
 * Shows the deactivation error layout; its confirm button only closes the screen and sets no
 * result for the caller.
 */
package co.welvanix.ui.profileDetails

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.base.BaseActivity

class DeactivateErrorActivity : BaseActivity() {

    override fun getLayoutId(): Int =
        R.layout.activity_deactivate_error

    override fun setDataBinding(binding: ViewDataBinding?) {

        findViewById<TextView>(ResourceIds.confirmButton).setOnClickListener {
            finish()
        }
    }


}
