/*
 * Feeds the four tour pages to the activity's ViewPager2, which calls createFragment only for
 * positions below getItemCount. FragmentStateAdapter may drop an off-screen page and ask for it
 * again, so each call builds a new fragment.
 */
package co.welvanix.ui.childTour

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.welvanix.ui.onBoarding.OnBoardingFourthFragment

private const val NUM_PAGES = 4

class ChildTourPagerAdapter(activity: ChildTourActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = NUM_PAGES

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ChildTourPage1Fragment()
            1 -> ChildTourPage2Fragment()
            2 -> ChildTourPage3Fragment()
            3 -> ChildTourPage4Fragment()
            else -> OnBoardingFourthFragment()
        }
    }

}
