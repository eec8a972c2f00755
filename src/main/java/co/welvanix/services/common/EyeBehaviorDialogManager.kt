/*
 * Shows and dismisses a fixed set of dialogs from a service context, and reports some of the
 * resulting events to a backend. Most show methods first check that the child tutorial is off,
 * that PlanoService.restrictionsActive is set and that no other dialog is up. They then stamp
 * PlanoService.lastSessionTime and show their dialog. Warning dialogs raise counters and alert
 * flags held in the MLCommonController companion, and the call-to-action dialogs reset them, so a
 * follow-up "good" dialog appears only while its warning is up and its flag is still set. Network
 * reports run fire-and-forget in GlobalScope, show a toast when offline and drop any failure.
 */
package co.welvanix.services.common

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Window
import android.widget.Toast
import co.welvanix.ChildProfile
import co.welvanix.api.ChildBehaviourUpdateApi
import co.welvanix.backend.postModels.PostCTABehaviour
import co.welvanix.backend.postModels.PostUpdateFaceToScreen
import co.welvanix.base.AppPreferences
import co.welvanix.dialogs.EyeBreakDialog
import co.welvanix.dialogs.DistanceCtaDialog
import co.welvanix.dialogs.GoodDistanceDialog
import co.welvanix.dialogs.GoodPostureDialog
import co.welvanix.dialogs.LostRewardDialog
import co.welvanix.dialogs.LowLightDialog
import co.welvanix.dialogs.PostureCtaDialog
import co.welvanix.dialogs.SpecDetectDialog
import co.welvanix.dialogs.WrongDistanceDialog
import co.welvanix.dialogs.WrongPostureDialog
import co.welvanix.events.VisibleFlag
import co.welvanix.services.PlanoService
import co.welvanix.services.mlkitcontrol.MLCommonController
import co.welvanix.utils.Utils
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The given context builds every dialog once in init, and those instances are reused for each
 * show. It is also kept as appContext for the network checks and toasts.
 */
class EyeBehaviorDialogManager(context: Context) : KoinComponent {
  /**
   * Resolved lazily through Koin. Read for the tutorial flag, and for the parent id and child
   * token sent in posture and face-to-screen updates.
   */
  private final val baseRepository: AppPreferences by inject()

  private final val apiService: ChildBehaviourUpdateApi by inject()

  /**
   * The field names differ from the dialog classes, so go by init: intro is SpecDetectDialog, face
   * is WrongDistanceDialog, warning is GoodDistanceDialog, break is DistanceCtaDialog, reminder is
   * LowLightDialog, posture warning is WrongPostureDialog, sitting is GoodPostureDialog, sleep is
   * PostureCtaDialog and eye strain is LostRewardDialog.
   */
  private final val introDialog: Dialog

  private final val faceDialog: Dialog

  private final val warningDialog: Dialog

  private final val breakDialog: Dialog

  private final val reminderDialog: Dialog

  private final val postureWarningDialog: Dialog

  private final val sittingDialog: Dialog

  private final val sleepDialog: Dialog

  private final val eyeStrainDialog: Dialog

  /**
   * The EyeBreakDialog sits outside isAnyDialogShowing and dismissEverything, so the gated dialogs
   * can still open while it is up. It is closed only through closeActiveDialog or
   * handleBreakDialog.
   */
  private final val activeDialog: EyeBreakDialog

  private final val appContext: Context

  /**
   * Starts at 0 for each manager and rises once per showFaceDialog. Nothing in this class resets
   * it. For example, three too-near prompts make showBreakDialog send "3".
   */
  public var dailyRunningCount: Int = 0
    private set

  /**
   * Local to this manager and only ever incremented by updatePosture. It is separate from the
   * MLCommonController posture count, which showSleepDialog resets to 0.
   */
  private final var postureCount: Int = 0

  init {
    this.introDialog = SpecDetectDialog(context)
    this.faceDialog = WrongDistanceDialog(context)
    this.warningDialog = GoodDistanceDialog(context)
    this.breakDialog = DistanceCtaDialog(context)
    this.reminderDialog = LowLightDialog(context)
    this.postureWarningDialog = WrongPostureDialog(context)
    this.sittingDialog = GoodPostureDialog(context)
    this.sleepDialog = PostureCtaDialog(context)
    this.eyeStrainDialog = LostRewardDialog(context)
    this.activeDialog = EyeBreakDialog(context)
    this.appContext = context

    // Overlay window types so the dialogs can be shown from the service
    try {
      // A single try wraps all the setType calls. An exception therefore skips the remaining
      // dialogs, which keep their default type, and it is recorded to Crashlytics.
      var window: Window?
      if (Build.VERSION.SDK_INT >= 26) {
        window = this.reminderDialog.getWindow()
        if (window != null) {
          window.setType(2038)
        }

        window = this.postureWarningDialog.getWindow()
        if (window != null) {
          window.setType(2038)
        }

        window = this.sittingDialog.getWindow()
        if (window != null) {
          window.setType(2038)
        }

        window = this.warningDialog.getWindow()
        if (window != null) {
          window.setType(2038)
        }

        window = this.sleepDialog.getWindow()
        if (window != null) {
          window.setType(2038)
        }

        window = this.breakDialog.getWindow()
        if (window != null) {
          window.setType(2038)
        }

        window = this.faceDialog.getWindow()
        if (window != null) {
          window.setType(2038)
        }

        window = this.introDialog.getWindow()
        if (window != null) {
          window.setType(2038)
        }

        window = this.eyeStrainDialog.getWindow()
        if (window != null) {
          window.setType(2038)
        }
      } else {
        window = this.reminderDialog.getWindow()
        if (window != null) {
          window.setType(2003)
        }

        window = this.postureWarningDialog.getWindow()
        if (window != null) {
          window.setType(2003)
        }

        window = this.sittingDialog.getWindow()
        if (window != null) {
          window.setType(2003)
        }

        window = this.warningDialog.getWindow()
        if (window != null) {
          window.setType(2003)
        }

        window = this.sleepDialog.getWindow()
        if (window != null) {
          window.setType(2003)
        }

        window = this.breakDialog.getWindow()
        if (window != null) {
          window.setType(2003)
        }

        window = this.faceDialog.getWindow()
        if (window != null) {
          window.setType(2003)
        }

        window = this.introDialog.getWindow()
        if (window != null) {
          window.setType(2003)
        }

        window = this.eyeStrainDialog.getWindow()
        if (window != null) {
          window.setType(2003)
        }
      }
    } catch (e: Exception) {
      Firebase.crashlytics.recordException(e)
    }
  }

  /**
   * Shown only when none of the dialogs checked by isAnyDialogShowing is up, the tutorial is off
   * and restrictions are active.
   */
  public fun showIntroDialog() {
    if (!this.isAnyDialogShowing() && !this.baseRepository.isChildTutorialOn) {
      if (PlanoService.restrictionsActive) {
        try {
          PlanoService.lastSessionTime = DateTime.now(DateTimeZone.UTC)
          this.introDialog.show()
        } catch (e: Exception) {
          Firebase.crashlytics.recordException(e)
        }
      }
    }
  }

  /**
   * Unlike the other gated dialogs, this one also requires a non-null PlanoService.childProfile.
   */
  public fun showReminderDialog() {
    if (PlanoService.childProfile != null
      && !this.isAnyDialogShowing()
      && !this.baseRepository.isChildTutorialOn
      && PlanoService.restrictionsActive) {
      try {
        PlanoService.lastSessionTime = DateTime.now(DateTimeZone.UTC)
        this.reminderDialog.show()
      } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
      }
    }
  }

  /**
   * Raises the too-near count and dailyRunningCount before show(), so a failing show() still
   * leaves both incremented. The distance alert flag is enabled only after the dialog is up, and
   * showWarningDialog depends on that flag to follow it.
   */
  public fun showFaceDialog() {
    if (!this.isAnyDialogShowing() && !this.baseRepository.isChildTutorialOn) {
      if (PlanoService.restrictionsActive) {
        try {
          val controller: MLCommonController.Companion = MLCommonController.Companion
          controller.setTooNearCount(controller.getTooNearCount() + 1)
          this.dailyRunningCount++
          PlanoService.lastSessionTime = DateTime.now(DateTimeZone.UTC)
          this.faceDialog.show()
          controller.setDistanceAlertEnabled(true)
          this.updateAndroidFaceToScreenActivity()
        } catch (e: Exception) {
          // Failures here are printed rather than recorded to Crashlytics, as the posture and
          // break paths also do.
          e.printStackTrace()
        }
      }
    }
  }

  /**
   * Acts only while the WrongDistanceDialog is showing, the distance alert flag is set and the
   * EyeBreakDialog is not up. Clearing the flag before showing means repeat calls do nothing until
   * the next showFaceDialog.
   */
  public fun showWarningDialog() {
    try {
      if (this.faceDialog.isShowing()) {
        if (MLCommonController.Companion.getDistanceAlertEnabled() && !this.activeDialog.isShowing() && !this.baseRepository.isChildTutorialOn) {
          if (PlanoService.restrictionsActive) {
            // The posture warning is closed here too, so neither warning stays open behind the
            // GoodDistanceDialog.
            if (this.postureWarningDialog.isShowing()) {
              this.postureWarningDialog.dismiss()
            }

            if (this.faceDialog.isShowing()) {
              this.faceDialog.dismiss()
            }

            MLCommonController.Companion.setDistanceAlertEnabled(false)
            PlanoService.lastSessionTime = DateTime.now(DateTimeZone.UTC)
            this.warningDialog.show()
          }
        }
      }
    } catch (e: Exception) {
      Firebase.crashlytics.recordException(e)
    }
  }

  /**
   * Shows the WrongPostureDialog first. It then raises the shared posture count, enables the
   * posture alert for showSittingDialog and sends the local count through updatePosture.
   */
  public fun showPostureWarningDialog() {
    if (!this.isAnyDialogShowing() && !this.baseRepository.isChildTutorialOn) {
      if (PlanoService.restrictionsActive) {
        try {
          PlanoService.lastSessionTime = DateTime.now(DateTimeZone.UTC)
          this.postureWarningDialog.show()
          MLCommonController.Companion.setPostureCount(MLCommonController.Companion.getPostureCount() + 1)
          MLCommonController.Companion.setPostureAlertEnabled(true)
          this.updatePosture()
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  /**
   * Mirrors showWarningDialog for posture. It needs the WrongPostureDialog to be up and the
   * posture alert flag to be set, then clears the flag and swaps in the GoodPostureDialog.
   */
  public fun showSittingDialog() {
    try {
      if (this.postureWarningDialog.isShowing()) {
        if (MLCommonController.Companion.getPostureAlertEnabled() && !this.activeDialog.isShowing() && !this.baseRepository.isChildTutorialOn) {
          if (PlanoService.restrictionsActive) {
            if (this.postureWarningDialog.isShowing()) {
              this.postureWarningDialog.dismiss()
            }

            if (this.faceDialog.isShowing()) {
              this.faceDialog.dismiss()
            }

            MLCommonController.Companion.setPostureAlertEnabled(false)
            PlanoService.lastSessionTime = DateTime.now(DateTimeZone.UTC)
            this.sittingDialog.show()
          }
        }
      }
    } catch (e: Exception) {
      Firebase.crashlytics.recordException(e)
    }
  }

  /**
   * Shows the PostureCtaDialog and resets the shared posture count and alert. When the child
   * profile and its access token are non-null, it sends a behaviour update and then a posture
   * update.
   */
  public fun showSleepDialog() {
    if (!this.isAnyDialogShowing() && !this.baseRepository.isChildTutorialOn) {
      if (PlanoService.restrictionsActive) {
        try {
          PlanoService.lastSessionTime = DateTime.now(DateTimeZone.UTC)
          this.sleepDialog.show()
          MLCommonController.Companion.setPostureCount(0)
          MLCommonController.Companion.setPostureAlertEnabled(false)
          val childProfile: ChildProfile? = PlanoService.childProfile
          if (childProfile != null) {
            val accessToken: String? = childProfile.childAccessToken
            if (accessToken != null) {
              // The ids are re-read from PlanoService with ?. and toString, so if the profile
              // became null after the check, each would be sent as the text "null".
              this.updateBehaviour(
                PlanoService.childProfile?.parentId.toString(),
                accessToken,
                PlanoService.childProfile?.childID.toString(),
                PlanoService.childProfile?.sessionCount.toString()
              )
            }
          }

          this.updatePosture()
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  /**
   * Shows the DistanceCtaDialog and resets the too-near count and distance alert. It then sends
   * two reports: face-to-screen activity with "0", and face-to-screen behaviour with the current
   * dailyRunningCount.
   */
  public fun showBreakDialog() {
    if (!this.isAnyDialogShowing() && !this.baseRepository.isChildTutorialOn) {
      if (PlanoService.restrictionsActive) {
        try {
          PlanoService.lastSessionTime = DateTime.now(DateTimeZone.UTC)
          this.breakDialog.show()
          MLCommonController.Companion.setTooNearCount(0)
          MLCommonController.Companion.setDistanceAlertEnabled(false)
          this.updateAndroidFaceToScreenActivity()
          this.updateFaceToScreenBehaviour("" + this.dailyRunningCount)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  /**
   * Ignores restrictionsActive and whatever is already showing. It clears the other dialogs
   * through dismissEverything, which leaves any current EyeBreakDialog in place.
   */
  public fun showActiveDialog() {
    if (!this.baseRepository.isChildTutorialOn) {
      this.dismissEverything()
      PlanoService.lastSessionTime = DateTime.now(DateTimeZone.UTC)

      try {
        this.activeDialog.show()
      } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
      }
    }
  }

  /**
   * Has no tutorial or restriction gate, so it shows whenever called. Every other dialog except
   * the EyeBreakDialog is closed first.
   */
  public fun showEyeStrainDialog() {
    try {
      this.dismissEverything()
      PlanoService.lastSessionTime = DateTime.now(DateTimeZone.UTC)
      this.eyeStrainDialog.show()
    } catch (e: Exception) {
      Firebase.crashlytics.recordException(e)
    }
  }

  /**
   * Calls dismiss on each dialog without checking isShowing. The EyeBreakDialog is left out;
   * closeActiveDialog handles it.
   */
  public fun dismissEverything() {
    this.faceDialog.dismiss()
    this.introDialog.dismiss()
    this.reminderDialog.dismiss()
    this.sittingDialog.dismiss()
    this.postureWarningDialog.dismiss()
    this.sleepDialog.dismiss()
    this.breakDialog.dismiss()
    this.warningDialog.dismiss()
    this.eyeStrainDialog.dismiss()
  }

  /**
   * Unlike dismissEverything, this leaves the WrongDistanceDialog and WrongPostureDialog open, as
   * well as the EyeBreakDialog.
   */
  public fun dismissAllDialogs() {
    this.introDialog.dismiss()
    this.reminderDialog.dismiss()
    this.sittingDialog.dismiss()
    this.sleepDialog.dismiss()
    this.breakDialog.dismiss()
    this.warningDialog.dismiss()
    this.eyeStrainDialog.dismiss()
  }

  public fun dismissFaceDialog() {
    this.faceDialog.dismiss()
  }

  public fun dismissPostureWarning() {
    if (this.postureWarningDialog.isShowing()) {
      this.postureWarningDialog.dismiss()
    }
  }

  /**
   * Posts VisibleFlag(false) on the default EventBus, and only when the EyeBreakDialog is actually
   * showing.
   */
  public fun closeActiveDialog() {
    if (this.activeDialog.isShowing()) {
      EventBus.getDefault().post(VisibleFlag(false))
      this.activeDialog.dismiss()
    }
  }

  /**
   * Acts only while the DistanceCtaDialog or PostureCtaDialog is up, replacing it with the
   * LostRewardDialog. The EyeBreakDialog is then dismissed directly, without the VisibleFlag event
   * that closeActiveDialog posts.
   */
  public fun handleBreakDialog() {
    if (!this.breakDialog.isShowing()) {
      if (!this.sleepDialog.isShowing()) {
        return
      }
    }

    this.showEyeStrainDialog()
    this.activeDialog.dismiss()
  }

  /**
   * Unlike isAnyDialogShowing, this includes the EyeBreakDialog along with the two call-to-action
   * dialogs.
   */
  public fun isBreakDialogShowing(): Boolean {
    return this.breakDialog.isShowing() || this.sleepDialog.isShowing() || this.activeDialog.isShowing()
  }

  /**
   * Leaves out the EyeBreakDialog, so every show method gated by this check can open on top of it.
   */
  private fun isAnyDialogShowing(): Boolean {
    return this.eyeStrainDialog.isShowing()
      || this.warningDialog.isShowing()
      || this.breakDialog.isShowing()
      || this.sleepDialog.isShowing()
      || this.sittingDialog.isShowing()
      || this.postureWarningDialog.isShowing()
      || this.faceDialog.isShowing()
      || this.introDialog.isShowing()
      || this.reminderDialog.isShowing()
  }

  /**
   * Increments the local count on the caller's thread before launching, so two quick calls send 1
   * and then 2 even if the requests finish out of order.
   */
  private fun updatePosture() {
    this.postureCount++
    val sentPostureCount: Int = this.postureCount
    GlobalScope.launch {
      try {
        // When offline, the toast is posted to the UI thread and the update is skipped entirely.
        // Nothing queues it for later.
        if (!Utils.isNetworkAvailable(appContext)) {
          ThreadUtils.runOnUiThread {
            Toast.makeText(appContext, "The Internet seems to be unavailable. Please try again.", 0).show()
          }
          return@launch
        }
        // The posture count is taken at launch, so each request carries its own value. A null
        // child profile throws here and the update is dropped.
        val updatePostureBody = PostUpdateFaceToScreen(
          baseRepository.parentNewId.toString(),
          baseRepository.childNewToken!!,
          PlanoService.childProfile!!.childID,
          "0",
          sentPostureCount.toString()
        )
        // Unlike the face-to-screen updates, this body takes the parent id from AppPreferences and
        // sends "0" in the field where they send the session count.
        apiService.updateAndroidPosture(updatePostureBody)
      } catch (e: Exception) {
        // Failed updates are ignored
      }
    }
  }

  /**
   * Receives already-converted strings from showSleepDialog and posts them as a PostCTABehaviour
   * through updateEyeCalibration.
   */
  private fun updateBehaviour(parentID: String, accessToken: String, childID: String, sessionNumber: String) {
    GlobalScope.launch {
      try {
        if (!Utils.isNetworkAvailable(appContext)) {
          ThreadUtils.runOnUiThread {
            Toast.makeText(appContext, "The Internet seems to be unavailable. Please try again.", 0).show()
          }
          return@launch
        }
        val behaviour = PostCTABehaviour(parentID, accessToken, childID, sessionNumber)
        apiService.updateEyeCalibration(behaviour)
      } catch (e: Exception) {
        // Failed updates are ignored
      }
    }
  }

  /**
   * A null child profile or token throws inside the try, and the report is then dropped.
   */
  private fun updateFaceToScreenBehaviour(dailyRunningCount: String) {
    GlobalScope.launch {
      try {
        if (!Utils.isNetworkAvailable(appContext)) {
          ThreadUtils.runOnUiThread {
            Toast.makeText(appContext, "The Internet seems to be unavailable. Please try again.", 0).show()
          }
          return@launch
        }
        val faceToScreenBody = PostUpdateFaceToScreen(
          PlanoService.childProfile!!.parentId.toString(),
          baseRepository.childNewToken!!,
          PlanoService.childProfile!!.childID,
          PlanoService.childProfile!!.sessionCount.toString(),
          dailyRunningCount
        )
        apiService.updateFaceToScreen(faceToScreenBody)
      } catch (e: Exception) {
        // Failed updates are ignored
      }
    }
  }

  /**
   * Uses the same body shape as updateFaceToScreenBehaviour but always sends "0" as the last
   * field. It is called from both showFaceDialog and showBreakDialog.
   */
  private fun updateAndroidFaceToScreenActivity() {
    GlobalScope.launch {
      try {
        if (!Utils.isNetworkAvailable(appContext)) {
          ThreadUtils.runOnUiThread {
            Toast.makeText(appContext, "The Internet seems to be unavailable. Please try again.", 0).show()
          }
          return@launch
        }
        val faceToScreenBody = PostUpdateFaceToScreen(
          PlanoService.childProfile!!.parentId.toString(),
          baseRepository.childNewToken!!,
          PlanoService.childProfile!!.childID,
          PlanoService.childProfile!!.sessionCount.toString(),
          "0"
        )
        apiService.updateAndroidFaceToScreen(faceToScreenBody)
      } catch (e: Exception) {
        // Failed updates are ignored
      }
    }
  }
}
