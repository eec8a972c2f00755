/*
 * Runs a four-page swipeable tour for one child, then replaces itself with the child home screen.
 * setDataBinding connects the view model and this navigator, stores the child id in preferences,
 * and attaches the pager adapter and indicator. onResume and onPause bracket each visit for
 * analytics timing, and the view model reaches navigateToHome through ChildTourNavigator.
 */
package co.welvanix.ui.childTour

import android.content.Intent
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseActivity
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.utils.Utils
import kotlinx.android.synthetic.main.activity_child_tour.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildTourActivity : BaseActivity(),
    ChildTourNavigator {
    private val tourViewModel: ChildTourViewModel by viewModel()
    private var childId = 0
    private var pausedAtMillis: Long = 0
    private var resumedAtMillis: Long = 0

    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the binding variable id of the view model
        binding!!.setVariable(7, tourViewModel)
        tourViewModel.navigator = this
        // The id is -1 when the launching intent has no child_id, and that value is still saved as
        // the current child.
        childId = intent.getIntExtra("child_id", -1)
        tourViewModel.preferences.currentChildId = childId
        pager.adapter = ChildTourPagerAdapter(this)
        indicator.setViewPager(pager)
    }

    override fun onPause() {
        pausedAtMillis = System.currentTimeMillis()
        // Reports page time from the latest onResume timestamp and this pause, tagged with the
        // current user and child id.
        AnalyticsTracker.trackPageTime(
            this,
            "Child Tour", tourViewModel.preferences.currentUserId.toString(),
            childId.toString(),
            Utils.getTimeDifference(pausedAtMillis, resumedAtMillis), ""
        )
        super.onPause()
    }

    override fun onResume() {
        resumedAtMillis = System.currentTimeMillis()
        super.onResume()
    }

    /*
Lets nevigate on Child home screen
 */
    override fun navigateToHome() {
        val intent = Intent(this, ChildHomeActivity::class.java)
        intent.putExtra("child_id", childId)
        intent.putExtra("type", "ChildTour")
        // CLEAR_TASK with NEW_TASK empties the task, so back from the home screen cannot return to
        // the tour.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.slideinright, R.anim.slideoutleft)
        finish()
    }


    override fun getLayoutId(): Int = R.layout.activity_child_tour
}
