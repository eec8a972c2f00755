/*
 * Completes account deactivation on the device: tapping confirm resets the stored parent id to 0
 * and the token to an empty string, clears the preferences, then opens LoginActivity.
 * finishAffinity closes this activity and those below it in the task with the same affinity, so
 * back does not return to the signed-in screens.
 */
package co.welvanix.ui.profileDetails

import android.content.Intent
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.base.AppPreferences
import co.welvanix.base.BaseActivity
import co.welvanix.ui.login.LoginActivity
import org.koin.core.KoinComponent
import org.koin.core.inject

class ConfirmDeactiveActivity : BaseActivity(), KoinComponent {
    private val session: AppPreferences by inject()

    override fun getLayoutId(): Int =
        R.layout.activity_confirm_deactive

    override fun setDataBinding(binding: ViewDataBinding?) {

        findViewById<TextView>(ResourceIds.confirmButton).setOnClickListener {
            session.setParentNewId(0)
            session.setParentNewToken("")
            session.clear()
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finishAffinity()
        }
    }
}
