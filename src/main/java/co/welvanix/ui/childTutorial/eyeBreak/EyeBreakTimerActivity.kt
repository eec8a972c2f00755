/*
 * Shows the eye-break countdown as a dialog and turns its end into a move to a reward screen. The
 * activity registers itself as the view model's navigator, so the view model's finish and close
 * calls land in onBreakFinished and close. For an eye challenge it also reports the completion
 * through the view model, then finishes itself so the timer screen is left behind.
 */
package co.welvanix.ui.childTutorial.eyeBreak

import android.content.Intent
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.backend.postModels.PostCompleteEyeChallenge
import co.welvanix.base.BaseActivity
import co.welvanix.dialogs.DialogEyeBreakTimer
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.childTutorial.reward.TutorialRewardActivity
import co.welvanix.ui.childTutorial.reward.TutorialRewardTwoActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the eye-break countdown dialog. When the break ends it goes on to the reward screen with
 * the extras EyeBreakInstructionActivity passed on ("from" 3 is the eye-break tutorial).
 */
class EyeBreakTimerActivity : BaseActivity(), EyeBreakView {
    private val viewModel by viewModel<EyeBreakViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_eye_break_timer

    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the data-binding variable id of the view model
        binding!!.setVariable(7, viewModel)
        // Set before the dialog is shown: the view model calls its navigator with !!, so a finish
        // or close request with no navigator set would throw.
        viewModel.navigator = this
        DialogEyeBreakTimer(this).show()
    }

    override fun onBreakFinished() {
        val isEyeChallenge = intent.getBooleanExtra("EYE_CHALLENGE", false)
        // Only a run that is not an eye challenge and came with "from" 1 gets
        // TutorialRewardTwoActivity; for example, "from" 1 with EYE_CHALLENGE true still goes to
        // TutorialRewardActivity, which is handed the "type" extra.
        val next = if (!isEyeChallenge && intent.getIntExtra("from", 0) == 1) {
            Intent(this, TutorialRewardTwoActivity::class.java)
        } else {
            Intent(this, TutorialRewardActivity::class.java).putExtra("type", intent.getStringExtra("type"))
        }
        if (isEyeChallenge) {
            // Offline, the completion is not posted and only a toast shows, but the code below
            // still opens the reward screen.
            if (!Utils.isNetworkAvailable(this)) {
                Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
            } else {
                viewModel.submitEyeChallenge(
                    PostCompleteEyeChallenge(
                        viewModel.preferences.getSource(),
                        viewModel.preferences.getChildId(),
                        viewModel.preferences.getFamilyId(),
                        intent.getIntExtra("EYE_CHALLENGE>ID", 0),
                    )
                )
            }
            next.putExtra("EYE_CHALLENGE", true)
        }
        next.putExtra("from", 3)
        next.putExtra("time", false)
        startActivity(next)
        finish()
    }

    override fun close() = finish()

    /** Used when the break ends with the app in the background: child mode opens afresh. */
    fun restartApp() {
        val intent = Intent(this, ChildHomeActivity::class.java)
        intent.putExtra("child_id", viewModel.preferences.getChildId())
        intent.putExtra("type", "Start Child Mode")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
    }
}
