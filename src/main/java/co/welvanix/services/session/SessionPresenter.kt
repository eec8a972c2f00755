/*
 * Counts down the child's break through the profile and moves the UI into a "use device in" state
 * when it ends, remembering that state in the string dialogShown. checkBreakCompletion uses
 * allowance, saves the profile and, at sessionTime 0, reports tracking data before entering that
 * state; showDialog later acts on the stored string. init must run first, since
 * checkBreakCompletion and enterDeviceInState dereference the collaborators with !!.
 */
package co.welvanix.services.session

import android.app.Dialog
import android.content.Context
import co.welvanix.AnalyticsTracker
import co.welvanix.base.AppPreferences
import co.welvanix.dialogs.ComeBackTomorrowDialog
import co.welvanix.services.PlanoService
import co.welvanix.services.api.ApiContract
import co.welvanix.services.common.CommonDataPresenter
import co.welvanix.services.mlkitcontrol.MLCommonController
import co.welvanix.utils.Utils
import org.koin.core.KoinComponent
import org.koin.core.inject

class SessionPresenter(private val context: Context) : KoinComponent {

    private var commonData: CommonDataPresenter? = null
    private var mlCommonController: MLCommonController? = null
    private var apiInterface: ApiContract? = null
    private val appSettings: AppPreferences by inject()

    /**
     * Replaced by a fresh instance on each showDialog call; dismissDialog dismisses whichever
     * instance is current.
     */
    private var dialog: Dialog = ComeBackTomorrowDialog(context)
    /**
     * This class assigns only "dialogUseDeviceIn"; showDialog also reacts to
     * "dialogComeBackTomorrow", compared ignoring case.
     */
    var dialogShown: String = ""

    private fun logEvent(event: String, detail: String) {
        AnalyticsTracker.trackPageTime(
            context,
            event,
            appSettings.parentNewId.toString(),
            appSettings.activeNewChildId.toString(),
            PlanoService.childProfile!!.sessionCount.toString(),
            detail
        )
    }

    fun checkBreakCompletion() {

        PlanoService.childProfile!!.useAllowance()
        // Saved right after useAllowance so the stored profile matches each call.
        PlanoService.profileRepository.save(PlanoService.childProfile!!)

        // Example: reminderDuration 300 clears the state only when sessionTime is exactly 270; the
        // test is equality, so skipping past 270 misses it.
        if (PlanoService.childProfile!!.sessionTime == PlanoService.childProfile!!.reminderDuration - 30) {
            dialogShown = ""
        }

        if (PlanoService.childProfile!!.sessionTime == 0) {
            // The !! on the child token and names throw when one is missing, and the event log and
            // state change below are then skipped.
            commonData!!.startChildTracking(
                appSettings.accessToken,
                appSettings.emailNew,
                appSettings.childNewToken!!,
                PlanoService.childProfile!!.childID,
                PlanoService.childProfile!!.childFirstName!!,
                PlanoService.childProfile!!.childLastName!!,
                "0",
                mlCommonController!!.getDetectionCount().toString(),
                if (Utils.isHuaweiDevice()) "Huawei" else "Android",

            )

            logEvent("Child Completed Break", "")

            enterDeviceInState()

        }
    }

    fun dismissDialog() {
        // The posture warning is requested before the dialog is dismissed.
        mlCommonController?.showPostureWarning()
        dialog.dismiss()
    }

    fun init(
        apiInterface: ApiContract,
        commonDataPresenter: CommonDataPresenter,
        mlCommonController: MLCommonController
    ) {
        this.apiInterface = apiInterface
        this.commonData = commonDataPresenter
        this.mlCommonController = mlCommonController
    }

    fun showDialog() {

        dialog = ComeBackTomorrowDialog(context)
        // The "use device in" state takes priority and re-runs enterDeviceInState instead of
        // showing the dialog.
        if (dialogShown.equals("dialogUseDeviceIn", true)) {
            enterDeviceInState()
            return
        }

        if (dialogShown.equals("dialogComeBackTomorrow", true)) {

            try {
                // Failures from show() are swallowed.
                dialog.show()
            } catch (e: Exception) {
            }
        }
    }

    fun enterDeviceInState() {
        // While the tutorial is on, the state is left unchanged and the ML dialog stays up.
        if (!appSettings.isChildTutorialOn) {
            dialogShown = "dialogUseDeviceIn"
            mlCommonController!!.hideDialog()
        }
    }

}
