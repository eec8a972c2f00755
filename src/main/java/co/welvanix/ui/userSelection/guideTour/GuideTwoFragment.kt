/*
 * Shows the second guide tour page; continue reports step 1, which GuideTourMainActivity handles
 * by advancing its pager from the current item to the next one.
 */
package co.welvanix.ui.userSelection.guideTour

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import co.welvanix.R
import co.welvanix.ViewIds
import co.welvanix.base.BaseFragment

class GuideTwoFragment : BaseFragment() {

    /**
     * Only newInstance supplies it, through setListener; while it is null, a click has no effect.
     */
    private var listener: GuideTourListener? = null

    override fun getLayoutId() = R.layout.fragment_guide_two
    override fun bindViews(binding: ViewDataBinding, view: View) {
        // The !! assumes the fragment's view already exists when the base class calls bindViews.
        this.view!!.findViewById<TextView>(ViewIds.continueButton).setOnClickListener {
            onStepClick(it)
        }
    }


    // /////////////////////////////////////////// //
    // ************ CLICK LISTENERS ************* //
    // /////////////////////////////////////////// //

    private fun onStepClick(v: View) {
        listener?.onStepCompleted(1)
    }


    // /////////////////////////////////////////// //
    // ************** FRAGMENT BUILDER ************* //
    // /////////////////////////////////////////// //

    companion object {
        fun newInstance(dialogDismissListener: GuideTourListener): GuideTwoFragment {
            val fragment = GuideTwoFragment()
            // An empty bundle, since no page data is passed; the listener is set directly on the
            // instance.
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
