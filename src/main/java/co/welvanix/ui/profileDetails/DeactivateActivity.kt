/*
 * Asks the user to confirm deactivation: confirm returns RESULT_OK to the caller and closes, while
 * cancel just closes, leaving the default RESULT_CANCELED.
 */
package co.welvanix.ui.profileDetails

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.base.BaseActivity

class DeactivateActivity : BaseActivity() {
    override fun getLayoutId(): Int =
        R.layout.activity_deactivate

    override fun setDataBinding(binding: ViewDataBinding?) {

        findViewById<TextView>(ResourceIds.confirmButton).setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        findViewById<TextView>(ResourceIds.cancelButton).setOnClickListener {
            finish()
        }
    }


}
