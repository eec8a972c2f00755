/*
 * Shows a screen-timer guide page backed by ChildModeViewModel, which gets this fragment as its
 * navigator. Only close does anything. It hides the guide through whichever host activity the
 * isChildMode argument names. Every other view-model callback is ignored.
 */
package co.welvanix.ui.childMode

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildModeScreenTimerGuide : BaseFragment(), ChildModeCallbacks {

    private val viewModel: ChildModeViewModel by viewModel()

    override fun getLayoutId() = R.layout.fragment_child_mode_screentimer_guide

    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)
    }

    override fun close() {
        // The flag must match the host: true casts to ChildModeActivity and false to
        // BehaviourModeActivity, so a mismatch throws ClassCastException.
        if (requireArguments().getBoolean("isChildMode")) (activity as ChildModeActivity).hideTutorialOverlay()
        else (activity as BehaviourModeActivity).hideFragmentContainer()
    }

    override fun onSessionExpired() {
    }

    override fun onLoading() {
    }

    override fun onSuccess() {
    }

    override fun onFailure() {
    }

    override fun onDone() {
    }

    override fun onRetry() {
    }

    override fun onLockChanged() {
    }

    override fun onUnlocked() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(isChildMode: Boolean): ChildModeScreenTimerGuide {
            val args = Bundle()
            args.putBoolean("isChildMode", isChildMode)
            val fragment = ChildModeScreenTimerGuide()
            fragment.arguments = args
            return fragment
        }
    }

}
