/*
 * Shows a bottom sheet that prompts the child to start the tutorial, in one of two modes: a reset
 * notice, or an offer of a point reward. newInstance packs the mode and points into the fragment
 * arguments, and onCreateView reads them back to fill the layout. The app is told to show the
 * tutorial through the co.welvanix.SHOW_TUTORIAL broadcast. A Start tap sends it from onStartClick
 * and again from the overridden dismiss, and onDestroy sends it once more.
 */
package co.welvanix.ui.childTutorial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import co.welvanix.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class ChildTutorialSheet : BottomSheetDialogFragment() {

    private var isReset: Boolean = false

    private var points: Int = 0

    companion object {
        /**
         * The keys "isReset" and "points" must match the ones read in onCreateView. Arguments are
         * used so the values survive fragment re-creation.
         */
        fun newInstance(reset: Boolean, points: Int): ChildTutorialSheet {
            return ChildTutorialSheet().apply {
                val byBundle = Bundle()
                byBundle.putBoolean("isReset", reset)
                byBundle.putInt("points", points)
                arguments = byBundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no arguments, the defaults false and 0 select the reward mode, which shows "0".
        arguments?.let {
            isReset = it.getBoolean("isReset", false)
            points = it.getInt("points", 0)
        }


        val view = inflater.inflate(R.layout.bottom_start_tutorial, container, false)

        // Reset mode hides the points text and icon. Otherwise they are shown, so points = 50
        // displays "50".
        if (isReset) {
            view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.text_tutorial_reset)
            view.findViewById<TextView>(R.id.tvDescription).text = getString(R.string.text_press_start_try_again)
            view.findViewById<TextView>(R.id.tvPoints).visibility = View.GONE
            view.findViewById<ImageView>(R.id.ivPoints).visibility = View.GONE

        } else {
            view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.text_tutorial)
            view.findViewById<TextView>(R.id.tvDescription).text = getString(R.string.text_complete_tutorial_to_earn)
            view.findViewById<TextView>(R.id.tvPoints).text = points.toString()

            view.findViewById<TextView>(R.id.tvPoints).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.ivPoints).visibility = View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tvStart).setOnClickListener {
            onStartClick(it)
        }


        return view
    }


    private fun onStartClick(view: View) {
        requireContext().sendBroadcast(Intent("co.welvanix.SHOW_TUTORIAL"))
        dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Deliberately does not call super.onSaveInstanceState
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every dismiss through this override broadcasts before closing. requireContext() throws if
     * the fragment is no longer attached.
     */
    override fun dismiss() {
        requireContext().sendBroadcast(Intent("co.welvanix.SHOW_TUTORIAL"))
        super.dismiss()
    }


    /**
     * The fragment may already be detached here, so requireContext() can throw. The exception is
     * recorded to Crashlytics so that super.onDestroy() still runs.
     */
    override fun onDestroy() {
        try {
            requireContext().sendBroadcast(Intent("co.welvanix.SHOW_TUTORIAL"))
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
        super.onDestroy()
    }


}
