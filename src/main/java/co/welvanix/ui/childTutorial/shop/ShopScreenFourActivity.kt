/*
 * Final shop tutorial screen. It binds the shared ShopTutorialViewModel, registers itself as
 * navigator and keeps the incoming "type" extra. openNextScreen forwards that type to
 * ShopRewardActivity and finishes this screen. close() makes the layoutRoot view visible instead
 * of finishing. Each resume logs page time and, if the tutorial has been exited, replaces the task
 * with the child home screen.
 */
package co.welvanix.ui.childTutorial.shop

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseActivity
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.childTutorial.reward.ShopRewardActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShopScreenFourActivity : BaseActivity(), ShopTutorialView {
    /**
     * With LazyThreadSafetyMode.NONE the view model is fetched on first access without
     * synchronization, so it must only be touched from the main thread.
     */
    private val viewModel: ShopTutorialViewModel by lazy (mode = LazyThreadSafetyMode.NONE) { getViewModel<ShopTutorialViewModel>() }
    private var type:String  = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_shop_screen_four
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, viewModel)
        // Assigning the navigator lets the view model call back into close and openNextScreen on
        // this activity.
        viewModel.navigator = this
        // When the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null". Here type would become "null" and be forwarded as that.
        type = intent.getStringExtra("type").toString()
    }


    override fun close() {
        // This shows the root layout rather than leaving the screen.
        findViewById<ConstraintLayout>(R.id.layoutRoot).visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageTime(this,"Shop Tutorial View Request", viewModel.preferences.getUserId().toString(), viewModel.preferences.getChildId().toString(), "", "")
        // Checked on every resume, so coming back to this screen after the tutorial was closed leaves it at
        // once.
        if (viewModel.preferences.isExitTutorial) {
            val intent = Intent(this, ChildHomeActivity::class.java)
            intent.putExtra("child_id", viewModel.preferences.getChildId())
            intent.putExtra("type", "Start Child Mode")
            intent.putExtra("from", true)
            // The next line replaces these flags, so the intent starts with only NEW_TASK and
            // CLEAR_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // finishAffinity also finishes the tutorial activities below this one that share its
            // affinity.
            finishAffinity()
        }
    }

    override fun openNextScreen() {

        val intent = Intent(this, ShopRewardActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
        // Finishing here means Back from the reward screen does not return to this step.
        finish()
    }

}
