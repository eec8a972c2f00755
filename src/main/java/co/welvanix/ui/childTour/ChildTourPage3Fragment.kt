/*
 * Supplies the third tour page. ChildTourPagerAdapter creates it for position 2 without arguments,
 * so onCreate skips its arguments block. onCreateView inflates fragment_child_tour3 with
 * attachToRoot false because the fragment manager, not the inflater, places the view in the pager.
 */
package co.welvanix.ui.childTour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.welvanix.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class ChildTourPage3Fragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_child_tour3, container, false)
        return view
    }
}
