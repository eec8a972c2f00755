/*
 * Backs a ViewPager2 with two fragment pages for the child report screen.
 */
package co.welvanix.ui.childActivity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChildReportPagerAdapter(activity: ChildReportActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    /**
     * Position 0 yields the daily fragment, and 1 or any other position yields a new weekly
     * fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DailySpectacleFragment()
            1 -> WeeklySpectacleFragment()
            else -> WeeklySpectacleFragment()
        }
    }
}
