/*
 * First shop tutorial screen. It binds the shared ShopTutorialViewModel, registers itself as
 * navigator and keeps the incoming "type" extra for the next step. openNextScreen starts
 * ShopScreenTwoActivity with that type and finishes, and close() just finishes. Each resume logs
 * page time and, if the tutorial has been exited, redirects to the child home screen.
 */
package co.welvanix.ui.childTutorial.shop

import android.content.Intent
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseActivity
import co.welvanix.ui.childHome.ChildHomeActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShopScreenOneActivity : BaseActivity(), ShopTutorialView {
    /**
     * With LazyThreadSafetyMode.NONE the view model is obtained without locking, so all access
     * must stay on the main thread.
     */
    private val viewModel: ShopTutorialViewModel by lazy (mode = LazyThreadSafetyMode.NONE) { getViewModel<ShopTutorialViewModel>() }
    private var type:String  = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_shop_screen_one
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this
        // A missing extra becomes the text "null" through toString(), and that text is passed on
        // to screen two.
        type = intent.getStringExtra("type").toString()
    }


    override fun close() {
       // Finishing here returns to whatever activity lies beneath this one.
       finish()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageTime(this,"Shop Tutorial instruction Screen", viewModel.preferences.getUserId().toString(), viewModel.preferences.getChildId().toString(), "", "")
        // Any resume after the tutorial was closed sends the user to the child home screen and closes this
        // tutorial stack.
        if (viewModel.preferences.isExitTutorial) {
            val intent = Intent(this, ChildHomeActivity::class.java)
            intent.putExtra("child_id", viewModel.preferences.getChildId())
            intent.putExtra("type", "Start Child Mode")
            intent.putExtra("from", true)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // This assignment overwrites the previous flags, leaving NEW_TASK with CLEAR_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finishAffinity()
        }
    }

    override fun openNextScreen() {

        val intent = Intent(this, ShopScreenTwoActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
        // Finishing keeps only the current tutorial step on the back stack.
        finish()
    }

}
