/*
 * Supplies the five onboarding pages to the activity's ViewPager2 in a fixed order. The pager only
 * asks for positions below getItemCount, so the else branch is only a fallback.
 */
package co.welvanix.ui.onBoarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingPagerAdapter(activity: OnBoardingActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnBoardingFourthFragment()
            1 -> OnBoardingFragment2()
            2 -> OnBoardingFragment3()
            3 -> OnBoardingFragment4()
            4 -> OnBoardingFragment5()
            else -> OnBoardingFourthFragment()
        }
    }
}
