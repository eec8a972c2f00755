/*
 * Confirmation screen shown after a successful change or reset. Back simply closes it, while the
 * login button opens LoginActivity and clears the task.
 */
package co.welvanix.ui.changePassword

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.base.BaseActivity
import co.welvanix.ui.login.LoginActivity

class ChangePasswordSuccessActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_change_password_success

    override fun setDataBinding(binding: ViewDataBinding?) {
        binding.run {
            findViewById<ImageView>(ResourceIds.backButton).setOnClickListener {
                finish()
            }
            findViewById<TextView>(ResourceIds.loginButton).setOnClickListener { view ->
                val intent = Intent(applicationContext, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                // finishAffinity closes this activity and any below it in the task that share its
                // affinity.
                finishAffinity()
            }
        }
    }

}
