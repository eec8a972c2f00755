/*
 * Inflates fragment_onboarding1 as the pager's first page, which is also its fallback page. It
 * does not attach the view to the container, because the fragment framework adds the returned view
 * itself; onDestroyView only calls the base class.
 */
package co.welvanix.ui.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.welvanix.R

class OnBoardingFourthFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_onboarding1, container,
            false
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
