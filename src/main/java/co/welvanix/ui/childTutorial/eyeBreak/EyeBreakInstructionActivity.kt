/*
 * Shows the eye-break instruction screen and plays a short animation that moves the image upward
 * and then swaps in the end images. It reads the break type, source screen and eye-challenge
 * extras from the launching intent. onBreakFinished passes the same extras on to
 * EyeBreakTimerActivity. When preferences mark the tutorial as exited, onResume sends the user to
 * ChildHomeActivity in a fresh task.
 */
package co.welvanix.ui.childTutorial.eyeBreak

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import co.welvanix.R
import co.welvanix.base.BaseActivity
import co.welvanix.ui.childHome.ChildHomeActivity
import kotlinx.android.synthetic.main.activity_eye_break_instruction.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class EyeBreakInstructionActivity : BaseActivity(), EyeBreakView {
    private var fromScreen = 0
    private var eyeChallengeId = 0
    private var isEyeChallenge = false
    private var breakType: String = ""
    private val viewModel by viewModel<EyeBreakViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_eye_break_instruction
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the data-binding variable id of the view model
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this
        // String.valueOf on a missing extra gives the text "null", so breakType is never empty
        // because of an absent "type".
        breakType = java.lang.String.valueOf(intent.getStringExtra("type")).trim()
        fromScreen = intent.getIntExtra("from", 0)
        // Whether the Eye Challenge was selected
        isEyeChallenge = intent.getBooleanExtra("EYE_CHALLENGE", false)
        // The key "EYE_CHALLENGE>ID" must match exactly the one used by the launcher and the one
        // written again in onBreakFinished.
        eyeChallengeId = intent.getIntExtra("EYE_CHALLENGE>ID", 0)


        // translationY is in pixels, so the image rises 165 px over 1000 ms.
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(ivAnimatedImage, "translationY", 0.0f, -165f)
        objectAnimator.setDuration(1000)
        objectAnimator.start()

        // The listener is attached right after start(), which is still before the animation can
        // end, so onAnimationEnd runs and swaps the images.
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                ivAnimatedImage.visibility = View.GONE
                ivEndImage.visibility = View.VISIBLE
                ivPhone.setImageResource(R.drawable.ic_eye_break_black_phone)
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
    }

    override fun onBreakFinished() {
        // The broadcast goes out before the timer screen opens. finish() then removes this screen,
        // so Back does not return to it.
        sendBroadcast(Intent("co.welvanix.action.EYE_BREAK_START"))
        val intent = Intent(this, EyeBreakTimerActivity::class.java)
        intent.putExtra("type", breakType)
        intent.putExtra("from", fromScreen)

        // Whether the Eye Challenge was selected
        intent.putExtra("EYE_CHALLENGE", isEyeChallenge)
        intent.putExtra("EYE_CHALLENGE>ID", eyeChallengeId)
        startActivity(intent)
        finish()
    }

    override fun close() = finish()

    override fun onResume() {
        super.onResume()
        // Once the tutorial was closed (exit flag set), this screen is abandoned for ChildHomeActivity, and
        // finishAffinity() closes this task's activities.
        if (viewModel.preferences.isExitTutorial) {
            val intent = Intent(this, ChildHomeActivity::class.java)
            intent.putExtra("child_id", viewModel.preferences.childId)
            intent.putExtra("type", "Start Child Mode")
            intent.putExtra("from", true)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // This assignment replaces the flags set just above, so only NEW_TASK and CLEAR_TASK
            // take effect.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finishAffinity()
        }
    }
}
