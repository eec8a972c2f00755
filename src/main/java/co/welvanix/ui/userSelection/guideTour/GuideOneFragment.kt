/*
 * Shows the first of four guide tour pages; pressing continue reports step 0 to the
 * GuideTourListener, which GuideTourMainActivity answers by moving its pager one page forward.
 */
package co.welvanix.ui.userSelection.guideTour

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import co.welvanix.R
import co.welvanix.ViewIds
import co.welvanix.base.BaseFragment

class GuideOneFragment : BaseFragment() {

    /**
     * Held only in this field and never in the arguments bundle, so it is present only on
     * instances built by newInstance.
     */
    private var listener: GuideTourListener? = null

    override fun getLayoutId() = R.layout.fragment_guide_one
    override fun bindViews(binding: ViewDataBinding, view: View) {
        // The !! requires the fragment's view to exist when bindViews runs, and the button must
        // carry ViewIds.continueButton in fragment_guide_one.
        val continueButton: TextView = this.view!!.findViewById(ViewIds.continueButton)
        continueButton.setOnClickListener {
            onStepClick(it)
        }
    }


    // /////////////////////////////////////////// //
    // ************ CLICK LISTENERS ************* //
    // /////////////////////////////////////////// //

    private fun onStepClick(v: View) {
        // Ignores the click if no listener was set, as the other pages do.
        listener?.onStepCompleted(0)
    }


    // /////////////////////////////////////////// //
    // ************** FRAGMENT BUILDER ************* //
    // /////////////////////////////////////////// //

    companion object {
        fun newInstance(dialogDismissListener: GuideTourListener): GuideOneFragment {
            val fragment = GuideOneFragment()
            // Left empty because the page takes no arguments; its only input is the listener set
            // on the next line.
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
