/*
 * Shows the fourth and last page of the guide tour; its done button reports step 3 to the
 * GuideTourListener handed in through newInstance, and GuideTourMainActivity treats any step above
 * 2 as the end of the tour and finishes.
 */
package co.welvanix.ui.userSelection.guideTour

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import co.welvanix.R
import co.welvanix.ViewIds
import co.welvanix.base.BaseFragment

class GuideFourFragment : BaseFragment() {

    /**
     * Set only by newInstance through setListener; while it is null, clicks on the done button do
     * nothing.
     */
    private var listener: GuideTourListener? = null

    override fun getLayoutId() = R.layout.fragment_guide_four
    override fun bindViews(binding: ViewDataBinding, view: View) {
        // Looked up by ViewIds.doneButton rather than continueButton as on the other pages; the
        // safe calls skip the click binding if the view or the button is missing.
        val continueButton = this.view?.findViewById<TextView>(ViewIds.doneButton)
        continueButton?.setOnClickListener {
            onStepClick(it)
        }
    }


    // /////////////////////////////////////////// //
    // ************ CLICK LISTENERS ************* //
    // /////////////////////////////////////////// //

    private fun onStepClick(v: View) {
        listener?.onStepCompleted(3)
    }


    // /////////////////////////////////////////// //
    // ************** FRAGMENT BUILDER ************* //
    // /////////////////////////////////////////// //

    companion object {
        fun newInstance(dialogDismissListener: GuideTourListener): GuideFourFragment {
            val fragment = GuideFourFragment()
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
