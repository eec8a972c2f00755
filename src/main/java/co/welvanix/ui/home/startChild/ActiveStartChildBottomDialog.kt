/*
 * Runs the confirmation sheet for switching to child mode while child mode is already active.
 * create stores the child id in the arguments, and bindViews copies it into the view model and
 * registers this sheet as the view model's navigator, so the view model's confirm and cancel calls
 * come back here. onConfirm logs the time spent, disables the view model, dismisses the sheet,
 * sends a local logout broadcast, then opens StartChildModeLoadingActivity. onResume and onPause
 * stamp the times used in every duration logged. Any dismissal notifies the schedule listener.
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The listener is optional so the framework can recreate the sheet with no arguments; it is read
 * only through dismissListener.
 */
class ActiveStartChildBottomDialog(dialogDismissListener: ScheduleActionListener? = null) :
    BaseBottomSheetFragment(),
    StartChildCallback {

    private var fcmToken: String? = null
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun bindViews(binding: ViewDataBinding, view: View) {
        // binding variable id 7 holds the view model
        binding.setVariable(7, viewModel)
        viewModel.setNavigator(this)
        // The token arrives asynchronously, so fcmToken stays null until the task completes; a
        // failed task stores a fixed marker string in place of a token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                fcmToken = "empty"
            } else {
                val token = task.result
                fcmToken = token
            }
        }

        // Arguments exist only when the sheet was built through create; without them childId stays
        // null.
        val bundle = arguments
        if (bundle != null) {
            childId = bundle.getString("childId")
            viewModel.childId.set(childId)
        }
    }

    override fun onConfirm() {
        // The enabled flag is cleared below, so a second confirm tap is ignored; a null flag
        // throws here.
        if (viewModel.enabled!!.get()) {
            // The confirm moment is stamped so that the duration logged runs from the last resume
            // to this tap.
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
            // Dismissing runs onDismiss, which tells the listener the action is done before the
            // loading screen opens.
            dismiss()
            // If the host is not MainActivity, the cast throws and the catch drops it, so the
            // loading screen still starts.
            try {
                val intent = Intent("co.welvanix.action.LOGOUT")
                val localBroadcastManager = LocalBroadcastManager.getInstance(
                    (activity as MainActivity).applicationContext
                )
                // A local broadcast reaches only receivers registered with LocalBroadcastManager
                // in this process.
                localBroadcastManager.sendBroadcast(intent)
            } catch (e: Exception) {
            }
            val intent =
                Intent(requireContext(), StartChildModeLoadingActivity::class.java)
            // The id goes as an Int, so "42" becomes 42 and a null id is passed as null; a
            // non-numeric id throws NumberFormatException, which nothing here catches.
            intent.putExtra("child_id", childId?.toInt())
            // true marks the already-active case; StartChildBottomDialogFragment passes false.
            intent.putExtra("type", true)
            startActivity(intent)
        }
    }

    override fun cancel() {
        dismiss()
    }

    /**
     * Built on first use in bindViews, with no locking, so it must be reached from the main thread
     * only.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<StartChildViewModel>()
    }
    // A sheet the framework recreates has no listener passed in, so its host is the listener.
    private val dismissListener by lazy { dialogDismissListener ?: (parentFragment ?: activity) as ScheduleActionListener }
    private var childId: String? = null
    /**
     * Both stamps start at zero, so a pause before any resume logs a duration measured from zero.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0

    /**
     * The listener is notified before the base dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener.onActionDone()

        super.onDismiss(dialog)
    }

    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        // This runs again after a confirm, because dismissing pauses the sheet, so one confirm can
        // log two entries.
        AnalyticsTracker.trackPageTime(
            requireActivity(), "Switch to child mode Already Active",
            viewModel.preferences.getUserId().toString(),
            "",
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
        fun create(dialogDismissListener: ScheduleActionListener, param1: String): ActiveStartChildBottomDialog {
            val dialog = ActiveStartChildBottomDialog(dialogDismissListener)
            val args = Bundle().apply { putString("childId", param1) }
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Opens the sheet fully expanded instead of at its peek height; the cast yields null for any
     * other dialog type, which skips the change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The layout Id for the fragment
     */
    override fun getLayoutId(): Int = R.layout.active_start_child_dialog

    private val views = mutableMapOf<Int, View>()
    override fun clearViews() {
        views.clear()
    }

    /**
     * The base class tears the view down first, then the cached views are dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
