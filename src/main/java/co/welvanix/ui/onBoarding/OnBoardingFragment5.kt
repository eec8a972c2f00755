/*
 * Inflates fragment_onboarding5 for position 4, the last page, where the activity relabels the
 * skip button. The framework attaches the view, and onDestroyView only calls the base class.
 */
package co.welvanix.ui.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.welvanix.R

class OnBoardingFragment5 : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_onboarding5, container,
            false
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
