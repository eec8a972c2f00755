/*
 * Decides, on each call of checkCurrentApp, whether the foreground package should be covered by a
 * device-locked, app-blocked or device-cannot-be-used dialog, using the child profile's
 * restriction flags and a lock type kept in AppPreferences. The lock type works as a small state
 * machine: type 0 picks which restriction starts and records 1, 2 or 3, and later calls in that
 * state keep the matching dialog up or dismiss it and reset to 0. CommonDataPresenter and
 * ControlSettingsDialogManager come in through setters and must be set before checkCurrentApp,
 * because it dereferences them with !! and the catch-all then silently ends the call.
 */
package co.welvanix.services.parentalControlSettings

import android.content.Context
import co.welvanix.AnalyticsTracker
import co.welvanix.base.AppPreferences
import co.welvanix.services.PlanoService
import co.welvanix.services.common.CommonDataPresenter
import co.welvanix.utils.Utils
import org.koin.core.KoinComponent
import org.koin.core.inject

class ParentalControlSettingsController(private val context: Context) : KoinComponent {

    private var commonData: CommonDataPresenter? = null
    private var dialogManager: ControlSettingsDialogManager? = null

    /**
     * One-shot flag: when true, the next checkCurrentApp clears it and returns, so exactly one
     * check is skipped.
     */
    private var skipCheck = false

    private val appSettings: AppPreferences by inject()

    // ── Helpers ──────────────────────────────────────────────────────────────────

    private fun logEvent(event: String, detail: String) {
        // Sends the event with parent id, active child id and the child's session count; throws if
        // PlanoService.childProfile is null, so callers need a loaded profile.
        AnalyticsTracker.trackPageTime(
            context,
            event,
            appSettings.parentNewId.toString(),
            appSettings.activeNewChildId.toString(),
            PlanoService.childProfile!!.sessionCount.toString(),
            detail
        )
    }

    private fun resetLockState() {
        // Type 0 means no restriction dialog is owned, so the next checkCurrentApp re-enters the
        // start branch.
        appSettings.setParentControlsLockType(0)
    }

    // ── Public API ───────────────────────────────────────────────────────────────

    fun closeDialog() {
        dialogManager?.dismissAll()
    }

    fun setCommonData(commonDataPresenter: CommonDataPresenter) {
        commonData = commonDataPresenter
    }

    fun setDialogManager(controller: ControlSettingsDialogManager) {
        dialogManager = controller
    }

    /**
     * True if any of the three restriction dialogs is showing; false when no dialog manager is set
     * or a query throws.
     */
    fun isDialogVisible() = try {
        dialogManager?.isAppBlockedShowing() == true
                || dialogManager?.isDeviceLockedShowing() == true
                || dialogManager?.isDeviceCannotBeUsedShowing() == true
    } catch (e: Exception) {
        false
    }

    fun setSkipCheck(skip: Boolean) {
        skipCheck = skip
    }

    fun checkCurrentApp() {
        try {
            // A null top package becomes empty and is rejected by the blank check below, after any
            // pending skip has been consumed.
            val packageName = Utils.getTopAppPackageNameSDK21(context) ?: ""

            if (skipCheck) {
                skipCheck = false
                return
            }

            if (packageName.isBlank()) return

            // Only packages in the user package list are acted on; any other foreground package
            // leaves the stored lock type and dialogs as they are.
            if (commonData!!.getUserPackages().contains(packageName)) {

                // With no restriction active, stale lock state and every dialog are cleared.
                if (!PlanoService.childProfile!!.isChildLockActive && !PlanoService.childProfile!!.isBlockAppsActive && !PlanoService.childProfile!!.isScheduleActive) {
                    resetLockState()
                    dialogManager?.dismissAll()
                    return
                }

                // Lock types: 0 none, 1 device locked, 2 app blocked, 3 device cannot be used
                when (appSettings.parentControlsLockType) {
                    // Start branch checks child lock, then app blocking, then schedule; only the
                    // first active flag is tried, even when its own test then does nothing.
                    0 -> {
                        // ── Device Lock start ────────────────────────────────
                        if (PlanoService.childProfile!!.isChildLockActive) {
                            // Matched ignoring case, so when an entry is found the equals test
                            // below holds and the real gate is that the locked dialog is not
                            // already showing.
                            val whiteList =
                                commonData!!.getUserPackages().firstOrNull {
                                    packageName.equals(it, true)
                                } ?: return

                            if (whiteList.equals(packageName, true) && !dialogManager!!.isDeviceLockedShowing()) {
                                logEvent("Device Locked", "")
                                dialogManager!!.updateDeviceLock()
                                dialogManager!!.setScheduleActive(false)
                                // Recording 1 hands later calls to the per-cycle device-lock
                                // branch.
                                appSettings.setParentControlsLockType(1)
                            }
                        }
                        // ── App block start ──────────────────────────────────
                        else if (PlanoService.childProfile!!.isBlockAppsActive) {
                            // When the session-unlock flag written by setLockEnabled is true,
                            // blocking is suspended and the blocked dialog is dismissed.
                            if (!appSettings.isSessionUnlockAppsNew) {
                                val blockedApp =
                                    commonData!!.getBlockedPackages().firstOrNull {
                                        packageName.equals(it, true)
                                    } ?: return

                                if (blockedApp.equals(packageName, true)) {
                                    // The event is logged only when the dialog is not yet showing,
                                    // but showAppBlocked runs on every matching call.
                                    if (!dialogManager?.isAppBlockedShowing()!!) {
                                        logEvent("Child App Blocked", "")
                                    }
                                    dialogManager?.showAppBlocked(packageName)
                                    // For this package the blocked dialog is shown but the type
                                    // stays 0, so the next call runs this start branch again.
                                    if (packageName != "co.welvanix") {
                                        appSettings.setParentControlsLockType(2)
                                        dialogManager?.showAppCannotBeUsed()
                                    }
                                }
                            } else {
                                dialogManager?.dismissAppBlocked()
                            }
                        }
                        // ── Schedule start ───────────────────────────────────
                        else if (PlanoService.childProfile!!.isScheduleActive && dialogManager!!.updateSchedule()) {
                            val whiteList =
                                commonData!!.getUserPackages().firstOrNull {
                                    packageName.equals(it, true)
                                } ?: return

                            if (whiteList.equals(packageName, true)) {
                                if (!dialogManager!!.isDeviceCannotBeUsedShowing()) {
                                    logEvent("Device Cannot Be Used", "")
                                }
                                // Type 3 is stored before showing; the dialog receives
                                // restrictionEnd and localTimeTo from the manager.
                                appSettings.setParentControlsLockType(3)
                                dialogManager!!.showDeviceCannotBeUsed(
                                    dialogManager!!.restrictionEnd,
                                    dialogManager!!.localTimeTo
                                )
                            }
                        }
                    }

                    // While the child lock stays on and the package matches, the locked dialog is
                    // refreshed; otherwise it is dismissed and the type goes back to 0.
                    1 -> {
                        // ── Device Lock per-cycle ────────────────────────────
                        if (PlanoService.childProfile!!.isChildLockActive) {
                            val whiteList =
                                commonData!!.getUserPackages().firstOrNull {
                                    packageName.equals(it, true)
                                }

                            if (whiteList.equals(packageName, true)) {
                                dialogManager?.updateDeviceLock()
                            } else {
                                dialogManager?.dismissDeviceLocked()
                                resetLockState()
                            }
                        } else {
                            dialogManager?.dismissDeviceLocked()
                            resetLockState()
                        }
                    }

                    // Blocking stays only while app blocking is on and the session-unlock flag is
                    // false.
                    2 -> {
                        // ── Block App per-cycle ──────────────────────────────
                        if (PlanoService.childProfile!!.isBlockAppsActive && !appSettings.isSessionUnlockAppsNew) {
                            // No early return here: a missing match leaves blockedApp null.
                            val blockedApp =
                                commonData!!.getBlockedPackages().firstOrNull {
                                    packageName.equals(it, true)
                                }

                            // Example: blocked list ["a.b"], foreground "c.d" in the user list
                            // gives null, the null-safe equals is false, so the dialog is
                            // dismissed and the type reset to 0.
                            if (blockedApp.equals(packageName, true)) {
                                dialogManager?.showAppCannotBeUsed()
                            } else {
                                dialogManager?.dismissAppBlocked()
                                resetLockState()
                            }
                        } else {
                            dialogManager?.dismissAppBlocked()
                            resetLockState()
                        }
                    }

                    3 -> {
                        // ── Schedule per-cycle ───────────────────────────────
                        if (PlanoService.childProfile!!.isScheduleActive && dialogManager!!.updateSchedule()) {
                            val whiteList =
                                commonData!!.getUserPackages().firstOrNull {
                                    packageName.equals(it, true)
                                }

                            if (whiteList.equals(packageName, true)) {
                                dialogManager!!.showDeviceCannotBeUsed(
                                    dialogManager!!.restrictionEnd,
                                    dialogManager!!.localTimeTo
                                )
                            } else {
                                dialogManager?.dismissDeviceCannotBeUsed()
                                resetLockState()
                            }
                        } else {
                            dialogManager?.dismissDeviceCannotBeUsed()
                            resetLockState()
                        }
                    }

                    else -> {
                        // Any other stored value clears all dialogs and returns to type 0.
                        dialogManager?.dismissAll()
                        resetLockState()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun setLockEnabled(enable: Boolean) {
        // Writes the session-unlock-apps flag read by both app-block branches: true stops
        // blocking.
        appSettings.setSessionUnlockAppsNew(enable)
    }

    fun setTimerOverride(enable: Boolean) {
        // Only stores the browser unlock flag; nothing in this class reads it.
        appSettings.setSessionUnlockBrowserNew(enable)
    }

}
