/*
 * Shows the third guide tour page; its continue button sends step 2, the last step for which
 * GuideTourMainActivity still advances the pager instead of finishing.
 */
package co.welvanix.ui.userSelection.guideTour

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import co.welvanix.R
import co.welvanix.ViewIds
import co.welvanix.base.BaseFragment

class GuideThreeFragment : BaseFragment() {


    /**
     * Filled in by newInstance; it stays null on an instance created any other way, and then
     * clicks do nothing.
     */
    private var listener: GuideTourListener? = null

    override fun getLayoutId() = R.layout.fragment_guide_three
    override fun bindViews(binding: ViewDataBinding, view: View) {
        this.view!!.findViewById<TextView>(ViewIds.continueButton).setOnClickListener {
            onStepClick(it)
        }

    }


    // /////////////////////////////////////////// //
    // ************ CLICK LISTENERS ************* //
    // /////////////////////////////////////////// //

    private fun onStepClick(v: View) {
        // Step 2 sent from page index 2 makes the activity call setCurrentItem(3), which shows the
        // final page.
        listener?.onStepCompleted(2)
    }


    // /////////////////////////////////////////// //
    // ************** FRAGMENT BUILDER ************* //
    // /////////////////////////////////////////// //

    companion object {
        fun newInstance(dialogDismissListener: GuideTourListener): GuideThreeFragment {
            val fragment = GuideThreeFragment()
            // Carries no values; the listener reaches the page through setListener instead.
            val args = Bundle()
            fragment.setListener(dialogDismissListener)
            fragment.arguments = args
            return fragment
        }
    }


    // /////////////////////////////////////////// //
    // ************* SETTER METHODS ************** //
    // /////////////////////////////////////////// //

    fun setListener(listener: GuideTourListener?) {
        this.listener = listener
    }

}
