/*
 * Shows a parent-password card over the child screen and handles leaving it. The view model is
 * bound to the layout and given this fragment as its navigator, so its callbacks drive the UI. One
 * callback toggles password masking, one sends the typed password to the hosting
 * ChildHomeActivity, and one opens password recovery. Closing, from a back press or a callback,
 * broadcasts to hide the layout and restart face detection, then removes the fragment. Each pause
 * reports time on screen to analytics.
 */
package co.welvanix.ui.childMode

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseFragment
import co.welvanix.services.FaceDetectionReceiver
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel
import co.welvanix.ui.childHome.profileFragment.DailyRewardsCallbacks
import co.welvanix.ui.forgotPwd.ForgotPasswordActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildModeLogout : BaseFragment(), DailyRewardsCallbacks {

    /**
     * Set in onPause and onResume; both timestamps feed the time-spent value reported to
     * analytics.
     */
    private var pausedAt = 0L
    private var resumedAt = 0L
    /**
     * Starts false, so the first toggle in onDialogDismissed unmasks the password.
     */
    private var passwordVisible = false
    private val viewModel: ChildModeProfileViewModel by viewModel()

    private fun registerBackCallback() {
        // Enabled from the start, so every back press while the view exists runs close instead of
        // the default back handling; registering it with viewLifecycleOwner drops it when the view
        // is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        }

        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }

    override fun getLayoutId() = R.layout.card_child_mode_logout

    override fun bindViews(binding: ViewDataBinding, view: View) {
        binding.setVariable(7, viewModel)
        // Registers this fragment as the navigator so view-model events arrive in the overrides
        // below.
        viewModel.setNavigator(this)
        registerBackCallback()
    }

    override fun close() {
        requireContext().sendBroadcast(Intent("co.welvanix.HIDE_LAYOUT"))
        // An explicit intent addressed to FaceDetectionReceiver, unlike the implicit hide
        // broadcast above it.
        requireContext().sendBroadcast(Intent(requireContext(), FaceDetectionReceiver::class.java).apply {
            action = "co.welvanix.action.START_FACE_DETECTION"
        })
        // commit is asynchronous, so the removal is applied after the current main-thread work
        // finishes.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onDialogShown() {
    }

    override fun onDialogDismissed() {
        // Each call flips between masked and plain text and swaps the icon to match.
        if (passwordVisible) {
            requireView().findViewById<ImageView>(R.id.giv2).setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_invisible)
            )
            // Password field is hidden
            requireView().findViewById<EditText>(R.id.logoutPwd).transformationMethod =
                PasswordTransformationMethod()
            passwordVisible = false
        } else {
            requireView().findViewById<ImageView>(R.id.giv2).setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_visibility_24px
                )
            )
            // Password is visible
            requireView().findViewById<EditText>(R.id.logoutPwd).transformationMethod = null
            passwordVisible = true
        }
        // Moves the cursor to the end of the text after the transformation changes; with 6
        // characters typed, the selection becomes 6.
        requireView().findViewById<EditText>(R.id.logoutPwd).setSelection(
            requireView().findViewById<EditText>(R.id.logoutPwd).length()
        )
    }

    override fun onProgress(progress: Int) {
    }

    override fun onTimeout() {
        // Only an exactly empty string is rejected, so a password of spaces is still sent; the
        // else branch casts the host, so this fragment must sit in ChildHomeActivity.
        if (requireView().findViewById<EditText>(R.id.logoutPwd).text.toString() == "") {
            Toast.makeText(
                requireActivity(),
                "Please enter your parent password",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            (activity as ChildHomeActivity).requestCheckParentPassword(
                requireView().findViewById<EditText>(
                    R.id.logoutPwd
                ).text.toString()
            )
        }
    }

    override fun onPause() {
        pausedAt = System.currentTimeMillis()
        // Uses this pause and the last resume; requireArguments throws if the fragment was not
        // created through newInstance.
        AnalyticsTracker.trackPageTime(
            requireActivity(),
            "Child Logout View",
            viewModel.preferences.getParentId().toString(),
            viewModel.preferences.getChildId().toString(),
            Utils.formatTimeSpent(pausedAt, resumedAt),
            if (requireArguments().getBoolean("isChildMode")) "Child Mode" else "Behaviour Mode"
        )
        super.onPause()
    }

    override fun onResume() {
        resumedAt = System.currentTimeMillis()
        super.onResume()
    }

    override fun claimReward() {
    }

    override fun onDataReady() {
        // Opens password recovery, hides the overlay and removes this fragment; unlike close, it
        // sends no face-detection broadcast.
        startActivity(Intent(requireActivity(), ForgotPasswordActivity::class.java))
        requireContext().sendBroadcast(Intent("co.welvanix.HIDE_LAYOUT"))
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onPageChanged(page: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The isChildMode flag only chooses the mode label sent to analytics in onPause.
         */
        fun newInstance(isChildMode: Boolean): ChildModeLogout {
            val args = Bundle()
            args.putBoolean("isChildMode", isChildMode)
            val fragment = ChildModeLogout()
            fragment.arguments = args
            return fragment
        }
    }

}
