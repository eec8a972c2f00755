/*
 * Runs the onboarding walkthrough: a five-page pager with a dot indicator, and a skip button whose
 * label changes on the last page. The view model calls back through OnBoardingNavigator to open
 * login, which replaces this screen. Each onPause logs the time since the latest onResume to the
 * analytics tracker under the page name "OnBoarding".
 */
package co.welvanix.ui.onBoarding

import android.content.Intent
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import co.welvanix.AnalyticsTracker
import co.welvanix.BR
import co.welvanix.R
import co.welvanix.base.BaseActivity
import co.welvanix.ui.login.LoginActivity
import co.welvanix.utils.Utils
import co.welvanix.viewPager.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingActivity : BaseActivity(), OnBoardingNavigator {
    private val viewModel: OnBoardingViewModel by viewModel()
    private var resumedAt: Long = 0

    private var pausedAt: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_on_boarding
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(BR.viewModel, viewModel)
        viewModel.setNavigator(this)
        // Onboarding is recorded as seen as soon as the screen is bound, not when the user reaches
        // the last page or leaves.
        viewModel.preferences.setOnBoardingSeen(true)
        findViewById<ViewPager2>(R.id.viewPager)!!.adapter = OnBoardingPagerAdapter(this)
        findViewById<ViewPager2>(R.id.viewPager)!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Position 4 is the last page only while OnBoardingPagerAdapter reports five items, so
            // both values must change together. Swiping back from the last page restores the skip
            // label.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The last page turns the skip button into "get started"
                if (position == 4) {
                    findViewById<TextView>(R.id.txt_skip).text = getString(R.string.text_get_started)
                } else {
                    findViewById<TextView>(R.id.txt_skip).text = getString(R.string.text_skip)
                }
            }
        })
        findViewById<CircleIndicator>(R.id.indicator)!!.setViewPager(findViewById(R.id.viewPager))

    }

    override fun openLogin() {
        navigateToLogin()
    }

    private fun navigateToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        // Finishing takes onboarding off the back stack, so Back from login does not return here.
        finish()
    }

    override fun onPause() {
        super.onPause()

        // resumedAt is reset in every onResume, so each logged duration covers one visible stretch
        // of the screen rather than the whole session.
        pausedAt = System.currentTimeMillis()

        AnalyticsTracker.shared.trackPageTime(
            context = this, "OnBoarding", viewModel.preferences.getProfileId().toString(), "", Utils.getDuration(pausedAt, resumedAt), ""
        )
    }

    override fun onResume() {
        super.onResume()
        resumedAt = System.currentTimeMillis()
    }
}
