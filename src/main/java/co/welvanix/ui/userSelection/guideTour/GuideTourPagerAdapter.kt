package co.welvanix.ui.userSelection.guideTour

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Builds one tour page per position and gives every page the same listener, so page clicks reach
 * the host.
 */
class GuideTourPagerAdapter(fm: FragmentActivity, private val itemCount: Int,
                            private val dialogDismissListener: GuideTourListener) : FragmentStateAdapter(fm) {

    /**
     * Mandatory method override, it takes an integer (position) as parameter and
     * instantiates the fragment with the matching position
     *
     * @param position position of the fragment
     * @return fragment
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            GuideOneFragment.newInstance(dialogDismissListener)
        } else if (position == 1)
            GuideTwoFragment.newInstance(dialogDismissListener)
        else if (position == 2)
            GuideThreeFragment.newInstance(dialogDismissListener)
        else if (position == 3)
            // Any position above 3 throws, so itemCount must not exceed 4.
            GuideFourFragment.newInstance(dialogDismissListener)
        else
            throw IllegalStateException("position is illegal")
    }

    /**
     * Mandatory method override, it returns an integer representing the amount of fragments being
     * populated
     *
     * @return integer
     */
    override fun getItemCount(): Int {
        // The count comes from the caller, not from the pages defined above.
        return itemCount
    }
}
