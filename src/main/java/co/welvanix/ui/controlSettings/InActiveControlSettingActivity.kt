/*
 * Opens the control settings for one child. It needs a child_id string extra and fails in
 * setDataBinding without it. Tapping the activation area starts ControlSettingsActivity with the
 * same child_id and closes this screen.
 */
package co.welvanix.ui.controlSettings

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.base.BaseActivity

class InActiveControlSettingActivity : BaseActivity() {

    private lateinit var childId: String
    /**
     * Stops repeated taps from starting several settings screens before finish takes effect.
     */
    private var clicked = false
    override fun getLayoutId(): Int {
        return R.layout.activity_in_active_controll_setting
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        childId = intent.getStringExtra("child_id")!!

        findViewById<ConstraintLayout>(R.id.c_activateControl).setOnClickListener { openControlSettings(it) }
    }

    private fun openControlSettings(it: View?) {
        if (!clicked) {
            clicked = true
            val intent =
                Intent(this@InActiveControlSettingActivity, ControlSettingsActivity::class.java)
            // The id is passed on under the same key it was read from.
            intent.putExtra("child_id", childId)
            startActivity(intent)
            finish()
        }
    }
}
