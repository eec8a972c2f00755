/*
 * Inflates fragment_onboarding4 for pager position 3. It leaves attachment to the fragment
 * framework rather than the container, and onDestroyView adds nothing beyond the base class.
 */
package co.welvanix.ui.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.welvanix.R

class OnBoardingFragment4 : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_onboarding4, container,
            false
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
