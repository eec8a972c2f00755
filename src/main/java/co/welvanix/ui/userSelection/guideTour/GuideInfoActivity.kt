/*
 * Shows a single guide information screen whose continue button closes the activity and returns to
 * whatever screen started it.
 */
package co.welvanix.ui.userSelection.guideTour

import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import co.welvanix.R
import co.welvanix.ViewIds
import co.welvanix.base.BaseActivity

import org.koin.core.KoinComponent

class GuideInfoActivity : BaseActivity(), KoinComponent {

    override fun getLayoutId() = R.layout.activity_guide_info
    override fun setDataBinding(binding: ViewDataBinding?) {
        // The click is wired when the base class hands over the binding; the binding itself goes
        // unused and the button is found by its id.
        findViewById<TextView>(ViewIds.continueButton).setOnClickListener {
            closeOnClick(it)
        }
    }


    // /////////////////////////////////////////// //
    // ************ CLICK LISTENERS ************ //
    // /////////////////////////////////////////// //

    private fun closeOnClick(v: View) {
        finish()
    }


}
