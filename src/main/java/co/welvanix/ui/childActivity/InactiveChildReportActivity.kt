/*
 * Shows the inactive-child report layout and closes it from either of two controls. setDataBinding
 * wires clicks on the getReady container and on the done text to handlers that both set RESULT_OK
 * with an empty Intent and then finish, so the launching screen receives the same result whichever
 * control was used.
 */
package co.welvanix.ui.childActivity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.base.BaseActivity

class InactiveChildReportActivity : BaseActivity() {
    override fun setDataBinding(viewDataBinding: ViewDataBinding?) {
        findViewById<ConstraintLayout>(R.id.getReady).setOnClickListener {
            onCancelClicked(it)
        }
        findViewById<TextView>(R.id.done).setOnClickListener {
            onDoneClicked(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inactive_child_report
    }

    private fun onCancelClicked(view: View){
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun onDoneClicked(view: View){
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
