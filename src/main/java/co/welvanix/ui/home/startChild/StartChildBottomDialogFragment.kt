/*
 * Runs the confirmation sheet for switching to child mode when it is not yet active. create stores
 * the child id in the arguments, and bindViews copies it into the view model and registers this
 * sheet as its navigator. A confirm logs the time spent, disables the view model, dismisses, sends
 * a local logout broadcast and opens StartChildModeLoadingActivity with type false. Cancel does
 * nothing, so only a confirm or a user dismissal closes the sheet. Each dismissal notifies the
 * schedule listener.
 */
package co.welvanix.ui.home.startChild

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.base.BaseBottomSheetFragment
import co.welvanix.ui.home.MainActivity
import co.welvanix.ui.manageSchedule.ScheduleActionListener
import co.welvanix.ui.startChildMode.StartChildModeLoadingActivity
import co.welvanix.utils.Utils
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The listener is optional so the framework can recreate the sheet with no arguments; it is read
 * only through dismissListener.
 */
class StartChildBottomDialogFragment(dialogDismissListener: ScheduleActionListener? = null) :
    BaseBottomSheetFragment(),
    StartChildCallback {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun bindViews(binding: ViewDataBinding, view: View) {
        // binding variable id 7 holds the view model
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        val bundle = arguments
        // Arguments exist only when the sheet was built through create; without them childId stays
        // null.
        if (bundle != null) {
            childId = bundle.getString("childId")
            viewModel.childId.set(childId)
        }

    }

    override fun onConfirm() {
        // The flag is cleared below, so repeat taps are ignored; a null flag throws here.
        if (viewModel.enabled!!.get()) {
            pauseTime = System.currentTimeMillis()
            AnalyticsTracker.trackPageTime(
                requireActivity(),
                "Switch to child mode Confirm",
                viewModel.preferences.getUserId().toString(),
                "",
                Utils.getDuration(pauseTime, resumeTime),
                ""
            )
            viewModel.setEnabled(false)
            // Dismissing runs onDismiss, which notifies the listener before the loading screen
            // opens.
            dismiss()
            // If the host is not MainActivity, the cast throws and the catch drops it, so the
            // loading screen still starts.
            try {
                val intent = Intent("co.welvanix.action.LOGOUT")
                val localBroadcastManager = LocalBroadcastManager.getInstance(
                    (activity as MainActivity).applicationContext
                )
                localBroadcastManager.sendBroadcast(intent)
            } catch (e: Exception) {
            }
            val intent =
                Intent(requireContext(), StartChildModeLoadingActivity::class.java)
            // "42" is sent as 42 and a null id as null; a non-numeric id throws
            // NumberFormatException, which nothing here catches.
            intent.putExtra("child_id", childId?.toInt())
            // false marks the not-yet-active case; ActiveStartChildBottomDialog passes true.
            intent.putExtra("type", false)
            startActivity(intent)
        }
    }

    /**
     * An empty body means the view model's cancel leaves the sheet open.
     */
    override fun cancel() {}

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<StartChildViewModel>()
    }

    // A sheet the framework recreates has no listener passed in, so its host is the listener.
    private val dismissListener by lazy { dialogDismissListener ?: (parentFragment ?: activity) as ScheduleActionListener }
    private var childId: String? = null
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener.onActionDone()

        super.onDismiss(dialog)
    }

    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            requireActivity(), "Switch to child mode",
            viewModel.preferences.getUserId().toString(),
            childId.toString(),
            Utils.getDuration(pauseTime, resumeTime),
            ""
        )
        super.onPause()
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }

    companion object {
        /**
         * The only path that supplies both the listener and the child id argument.
         */
        fun create(
            dialogDismissListener: ScheduleActionListener,
            param1: String
        ): StartChildBottomDialogFragment {
            val fragment = StartChildBottomDialogFragment(dialogDismissListener)
            val args = Bundle().apply { putString("childId", param1) }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The layout Id for the fragment
     */
    override fun getLayoutId(): Int = R.layout.bottom_sign_out

    private val views = mutableMapOf<Int, View>()
    override fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
