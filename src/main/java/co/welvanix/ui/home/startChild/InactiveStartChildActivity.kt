/*
 * Shows the start-child-mode screen for an inactive child as an activity, not a sheet.
 * setDataBinding reads the child id extra into the view model and registers this activity as its
 * navigator. Confirm returns RESULT_OK to the caller and finishes, while cancel does nothing, so
 * back is the only other way out. Each pause logs the time spent since the last resume.
 */
package co.welvanix.ui.home.startChild

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InactiveStartChildActivity : BaseActivity(), StartChildCallback {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<StartChildViewModel>()
    }
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    private var childId: String? = null
    override fun getLayoutId(): Int = R.layout.activity_inactive_start_child

    override fun setDataBinding(viewDataBinding: ViewDataBinding?) {
        // binding variable id 7 holds the view model
        viewDataBinding?.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        // getStringExtra returns null when the extra is missing or was stored as another type.
        childId = intent.getStringExtra("child_id")
        viewModel.childId.set(childId)
    }

    override fun onConfirm() {
        // The result intent carries no data; the caller sees only RESULT_OK.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            this, "InActive Start Child Mode",
            viewModel.preferences.getUserId().toString(),
            "",
            Utils.getDuration(pauseTime, resumeTime),
            ""
        )
        super.onPause()
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }

    override fun cancel() {}
}
