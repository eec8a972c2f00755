/*
 * Asks the user to confirm logging out. The logout button returns RESULT_OK and records a Parent
 * Logout analytics event before finishing. Cancel finishes with no result set, which Android
 * reports to the caller as RESULT_CANCELED.
 */
package co.welvanix.ui.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.AppPreferences
import co.welvanix.base.BaseActivity
import org.koin.core.KoinComponent
import org.koin.core.inject

class SignOutActivity : BaseActivity(), KoinComponent {

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_out
    }

    /**
     * Injected by Koin on first use, and only read for parentNewId when logging the logout event.
     */
    private val session: AppPreferences by inject()

    override fun setDataBinding(binding: ViewDataBinding?) {
        findViewById<TextView>(R.id.btnLogout).setOnClickListener {view ->
            onLogoutClicked(view)
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {view ->
            onCancelClicked(view)
        }
    }

    private fun onLogoutClicked(view: View) {
        setResult(Activity.RESULT_OK)
        AnalyticsTracker.shared.trackPageTime(this,"Parent Logout", session.parentNewId.toString(), "", "", "menu")
        finish()
    }

    private fun onCancelClicked(view: View) {
        finish()
    }
}
