/*
 * Shows a guide screen bound to ChildModeViewModel, which is obtained through Koin. The factory
 * records whether the screen runs in child mode, and close later uses that flag to pick which host
 * activity hides it. Besides binding, close is the only callback that does any work; every other
 * ChildModeCallbacks method is left empty.
 */
package co.welvanix.ui.childMode

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildModeCratesGuide: BaseFragment(), ChildModeCallbacks {

    companion object Factory {
        fun newInstance(isChildMode:Boolean): ChildModeCratesGuide {
            val args = Bundle()
            // This key must match the one read in close, or getBoolean falls back to false.
            args.putBoolean("isChildMode", isChildMode)
            val fragment = ChildModeCratesGuide()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: ChildModeViewModel by viewModel()

    override fun bindViews(binding: ViewDataBinding, view: View) {
        // binding variable that receives the view model
        binding.setVariable(7, viewModel)
        // Registers this fragment as the navigator so the view model's callbacks, such as close,
        // land here.
        viewModel.setNavigator(this)
    }

    override fun close() {
        // The flag chooses the cast: true needs a ChildModeActivity host, false a
        // BehaviourModeActivity, and any other host makes the cast throw.
        if (requireArguments().getBoolean("isChildMode"))
            (activity as ChildModeActivity).hideTutorialOverlay()
        else
            (activity as BehaviourModeActivity).hideFragmentContainer()
    }
    override fun onSessionExpired() {}
    override fun onLoading() {}
    override fun onDone() {}
    override fun onFailure() {}
    override fun onRetry() {}
    override fun onSuccess() {}
    override fun onLockChanged() {}

    override fun onUnlocked() {}
    override fun getLayoutId(): Int = R.layout.fragment_child_mode_crates_guide
}
