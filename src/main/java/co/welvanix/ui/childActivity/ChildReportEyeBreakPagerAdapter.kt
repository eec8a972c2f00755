/*
 * Supplies the eye-break ViewPager2 pages in ChildReportActivity: position 0 builds a
 * DailyEyeBreakFragment and position 1 a WeeklyEyeBreakFragment, each a new instance per call, as
 * FragmentStateAdapter expects.
 */
package co.welvanix.ui.childActivity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChildReportEyeBreakPagerAdapter(activity: ChildReportActivity) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {

        return when (position) {
            0 -> {
                DailyEyeBreakFragment()
            }
            1 -> {
                WeeklyEyeBreakFragment()
            }
            else -> {
                // Not reached while getItemCount returns 2; it lets the when act as an expression
                // that always returns a Fragment.
                WeeklyEyeBreakFragment() }
        }
    }

}
