/*
 * Offers two actions: adding a child through AddChildActivity, whose success is passed back to
 * this activity's caller as RESULT_OK, or opening the guide tour in place of this screen.
 */
package co.welvanix.ui.userSelection.guideTour

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import co.welvanix.R
import co.welvanix.ViewIds
import co.welvanix.base.BaseActivity
import co.welvanix.ui.addChild.AddChildActivity

class NoChildErrorActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_no_child_error


    override fun setDataBinding(binding: ViewDataBinding?) {
        findViewById<TextView>(ViewIds.addChildButton).setOnClickListener {
            onAddChildClick(it)
        }
        findViewById<TextView>(ViewIds.guideTourButton).setOnClickListener {
            onGuideTourClick(it)
        }
    }
    // /////////////////////////////////////////// //
    // ************ CLICK LISTENERS ************* //
    // /////////////////////////////////////////// //

    private fun onAddChildClick(v: View) {
        // launch add child activity, its result is handled in onActivityResult
        val intent = Intent(this, AddChildActivity::class.java)
        // Request code 1029 must match the check in onActivityResult, or a successful add would be
        // ignored.
        startActivityForResult(intent, 1029)
    }

    private fun onGuideTourClick(v: View) {
        // launch guide tour activity
        val intent = Intent(this, GuideTourMainActivity::class.java)
        startActivity(intent)
        // Finishing right after starting the tour removes this screen from the back stack, so
        // leaving the tour does not return here.
        finish()
    }


    // /////////////////////////////////////////// //
    // ************ ACTIVITY RESULT ************** //
    // /////////////////////////////////////////// //

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or an add that did not return RESULT_OK, leaves this screen open
        // so the user can choose again.
        if (requestCode == 1029 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
