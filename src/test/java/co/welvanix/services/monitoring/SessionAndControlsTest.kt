/*
 * Runs PlanoService on a simulated child device against the backend and covers session time and
 * eye breaks with their reward, app blocking, schedules and the remote lock. Each test calls
 * device.setUp, sometimes with a lambda that changes the parent's settings before child mode
 * starts, and then startMonitoring. It then drives the service by bringing apps to the front and
 * advancing the main looper or the Joda clock. Dialogs are found through ChildDevice.shown.
 * tearDown resets the Joda clock before the device shuts down, so no offset reaches the next test.
 */
package co.welvanix.services.monitoring

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import co.welvanix.PlanoFirebaseMessagingService
import co.welvanix.R
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.ParentApi
import co.welvanix.backend.postModels.AppList
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostCreateSchedule
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.backend.postModels.PostUpdateBlockApps
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.AppInfo
import co.welvanix.dialogs.DialogAppCannotBeUsed
import co.welvanix.dialogs.DialogDeviceLocked
import co.welvanix.dialogs.EyeBreakCountdownDialog
import co.welvanix.dialogs.EyeBreakDialog
import co.welvanix.dialogs.ScheduleBlockDialog
import co.welvanix.dialogs.ScheduleRewardDialog
import co.welvanix.services.PlanoService
import co.welvanix.ui.start.tap
import co.welvanix.ui.start.viewWithText
import com.woopra.tracking.android.WoopraTracker
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import org.joda.time.DateTimeUtils
import co.welvanix.ui.start.call
import co.welvanix.ui.start.find
import co.welvanix.ui.start.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 36 and 37: session time and eye breaks; the parent's app blocks, schedules and remote lock on the child's device. */
@RunWith(RobolectricTestRunner::class)
class SessionAndControlsTest {

    private val device = ChildDevice()
    /**
     * These are getters rather than stored values, because stopKoin in tearDown ends the Koin
     * context and the next setUp builds a new one.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val parentApi get() = KoinContextHandler.get().get<ParentApi>()
    /**
     * Every settings request carries the parent's token, the child id and the parent id. Calling
     * settings() with no flags is used where only that identity is needed, as in
     * getAndroidBlockApps.
     */
    private fun settings(lock: Boolean? = null, schedule: Boolean? = null, blockApps: Boolean? = null) = PostUpdateSettingsStatus(
        device.parent.accessToken, "${device.childId}", "${device.parent.parentID}", lock, schedule, blockApps)

    @After
    fun tearDown() {
        // The offset set by appClockAt is global to Joda, so the system clock has to be restored
        // here.
        DateTimeUtils.setCurrentMillisSystem()
        device.tearDown()
    }

    /** The app's clock (Joda) at [hour]:[minute] UTC today; the stand-in keeps the real time of the same day. */
    private fun appClockAt(hour: Int, minute: Int) = DateTimeUtils.setCurrentMillisOffset(
        LocalDate.now(ZoneOffset.UTC).atTime(hour, minute).toInstant(ZoneOffset.UTC).toEpochMilli() - System.currentTimeMillis())

    @Test
    fun sessionTimeRunsToTheEyeBreakWhoseCountdownEndsWithTheReward() {
        device.setUp()
        device.startMonitoring()
        val child = PlanoService.childProfile!!

        // The whole session allowance passes in one step. The break dialog may still need up to
        // three more one-second ticks to appear.
        looper.idleFor(Duration.ofSeconds(child.sessionAllowance.toLong()))
        device.tickUntil(3) { device.shown<EyeBreakDialog>() != null }

        device.shown<EyeBreakDialog>()!!.viewWithText("Take a break").tap() // the child takes the break
        val countdown = device.shown<EyeBreakCountdownDialog>()!!
        looper.idleFor(Duration.ofSeconds(6))
        val left = countdown.findViewById<TextView>(R.id.timerText).text.toString()
        // Six seconds into the countdown, the seconds left must lie between 1 and breakQualifier −
        // 1. This shows the timer is running and not yet finished.
        assertTrue(left, Regex("(\\d+) sec").matchEntire(left)!!.groupValues[1].toInt() in 1 until child.breakQualifier)

        // Another breakQualifier seconds is more than whatever remains, so the countdown must have
        // closed by now.
        looper.idleFor(Duration.ofSeconds(child.breakQualifier.toLong()))
        assertFalse(countdown.isShowing)
        waitUntil { device.shown<ScheduleRewardDialog>() != null }
        assertEquals(child.sessionAllowance, PlanoService.childProfile!!.sessionTime)
        claimShowsWhatIsCredited()
        // The break's prompt is tracked for the signed-in parent.
        val prompt = WoopraTracker.trackedEvents.last { it.eventName == "BreakExtension UseFor5MoreMinutes Prompt Displaying" }
        // The two values are compared as a pair, so a single failure shows both the token and the
        // email.
        assertEquals(device.parent.accessToken to device.parent.email, prompt.visitorProperties["token"] to prompt.visitorProperties["email"])
    }

    /** The child claims the reward dialog up; the amount it showed is what the backend credits. */
    private fun claimShowsWhatIsCredited() {
        // The balance before claiming comes from the backend's child-mode profile. The rise
        // afterwards is therefore what the backend credited.
        val before = call { KoinContextHandler.get().get<ChildProfileApi>().childModeProfile(
            PostChildProgressReport(accessToken = device.childToken, childId = device.childId)) }.body()!!.data!!.childList!!.planoPoints
        val reward = device.shown<ScheduleRewardDialog>()!!
        // Idling lets the dialog fill in its text before the text is read.
        looper.idle()
        // The first TextView in the dialog's view tree is taken as the amount, so the layout order
        // matters here.
        val shown = (find(reward.window!!.decorView) { it is TextView } as TextView).text.toString()   // its amount
        reward.findViewById<View>(R.id.reward).tap()
        // A null profile counts as 0 points. The wait ends once childPoints rises above the
        // earlier balance.
        waitUntil { (PlanoService.childProfile?.childPoints ?: 0) > before }
        // The text shown must be exactly the credited number. For example, 120 points before and
        // 130 after require the dialog to show "10".
        assertEquals("${PlanoService.childProfile!!.childPoints - before}", shown)
    }

    /** The device's app list is on the backend with app blocking on; the parent blocks the game if [blockGame]. */
    private fun ChildDevice.appsOnTheBackend(blockGame: Boolean) {
        // Both apps are registered on the backend first, which gives the block list entries the
        // parent can pick from.
        call { KoinContextHandler.get().get<ChildProfileApi>().updateChildAppList(PostUpdateBlockApp(childToken,
            "${parent.parentID}", childId, listAppInfoDetailModel = listOf("com.example.game", "com.example.reader")
                .map { AppInfo().apply { packageName = it; name = it } })) }
        if (blockGame) parentBlocksTheGame()
        // App blocking is turned on after the optional block. Because all of this runs inside
        // setUp's lambda, it happens before child mode starts.
        call { parentApi.updateAndroidBlockAppStatus(settings(blockApps = true)) }
        install("com.example.game")
        install("com.example.reader")
    }

    private fun ChildDevice.parentBlocksTheGame() {
        // single fails the test if the game is listed zero or several times. Its aAID is the id
        // the block request needs.
        val game = call { parentApi.getAndroidBlockApps(settings()) }.body()!!.data!!.childApps!!
            .single { it.packageName == "com.example.game" }
        call { parentApi.updateAndroidBlockApps(PostUpdateBlockApps(parent.accessToken, "$childId", "${parent.parentID}",
            listOf(AppList(game.aAID, true)))) }
    }

    @Test
    fun anAppTheParentBlocksLaterIsBlockedOnceTheSettingsPushArrives() {
        device.setUp { appsOnTheBackend(blockGame = false) }
        device.startMonitoring()
        device.open("com.example.game")
        // Three seconds with the game in front and no dialog show the game is not blocked before
        // the parent's change.
        looper.idleFor(Duration.ofSeconds(3))
        assertNull(device.shown<DialogAppCannotBeUsed>())

        // This change happens only on the backend. The device learns of it through the push below.
        device.parentBlocksTheGame()
        // A data message of type 31 with the child id is handed straight to the messaging service,
        // as if it had come from Firebase.
        Robolectric.setupService(PlanoFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("fcm").addData("type", "31").addData("childid", "${device.childId}").build())
        // the new settings are stored; the push does it on its own thread, in real time, so the service's clock stands still
        val end = System.currentTimeMillis() + 10_000
        // The loop checks every 20 ms, up to 10 real seconds, for the settings broadcast. The main
        // looper is not advanced while it waits.
        while (shadowOf(device.app).broadcastIntents.none { it.action == "co.welvanix.action.UPDATE_CHILD_SETTINGS" }) {
            check(System.currentTimeMillis() < end) { "no settings stored" }
            Thread.sleep(20)
        }
        // The service's ticks run only once the new settings are stored, until the block dialog
        // shows.
        device.tickUntil { device.shown<DialogAppCannotBeUsed>() != null }
    }

    @Test
    fun anAppTheParentBlockedCannotBeUsedWhileOtherAppsCan() {
        device.setUp { appsOnTheBackend(blockGame = true) }
        device.startMonitoring()

        device.open("com.example.game")
        // The blocked game must raise the dialog within the default 30 ticks.
        device.tickUntil { device.shown<DialogAppCannotBeUsed>() != null }

        device.open("com.example.reader")
        // Bringing the unblocked reader to the front must dismiss the dialog.
        device.tickUntil { device.shown<DialogAppCannotBeUsed>() == null }
    }

    @Test
    fun aWrongParentPasswordOnTheBlockedAppSaysSoAndTheRightOneLetsTheAppOpenAgain() {
        device.setUp { appsOnTheBackend(blockGame = true) }
        device.startMonitoring()
        device.open("com.example.game")
        device.tickUntil { device.shown<DialogAppCannotBeUsed>() != null }
        val blocked = device.shown<DialogAppCannotBeUsed>()!!
        val password = blocked.findViewById<EditText>(R.id.et_password)

        // A wrong password must bring up an alert with exactly this message and leave the block
        // dialog open.
        password.setText("wrong-pw")
        blocked.viewWithText("Unlock").tap()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("The password is incorrect.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertTrue(blocked.isShowing)

        // The second password is expected to be accepted, which closes the block dialog.
        password.setText("Secret123")
        blocked.viewWithText("Unlock").tap()
        waitUntil { !blocked.isShowing }
        // Each open gets a later last-used time, so switching to the reader and back puts the game
        // in front again as a fresh open.
        device.open("com.example.reader")
        device.open("com.example.game")
        // Five one-second ticks with real pauses give the service's reload time to finish before
        // the check.
        repeat(5) { looper.idleFor(Duration.ofSeconds(1)); Thread.sleep(200) }   // meanwhile the service reloads the child's block list
        assertNull(device.shown<DialogAppCannotBeUsed>())
    }

    @Test
    fun aScheduleShowsTheScheduleBlockDuringItsTimeAndEndsWithItsReward() {
        // The clock is set before setUp, so the service starts at noon, inside the 11:00–13:00
        // schedule.
        appClockAt(12, 0)
        device.setUp {
            call { parentApi.createSchedule(PostCreateSchedule("$childId", 0, "Homework", "11:00", "13:00", "0",
                parent.accessToken, "${parent.parentID}", "0")) }
            call { parentApi.updateScheduleStatus(settings(schedule = true)) }
            install("com.example.game")
        }
        device.startMonitoring()

        device.open("com.example.game")
        device.tickUntil { device.shown<ScheduleBlockDialog>() != null }

        appClockAt(13, 1) // the schedule is over
        // No ticks are run here. The reward is awaited right after the clock moves one minute past
        // the schedule's end.
        waitUntil { device.shown<ScheduleRewardDialog>() != null }
        // Once the reward shows, the block dialog must already be gone.
        assertNull(device.shown<ScheduleBlockDialog>())
        claimShowsWhatIsCredited()
    }

    @Test
    fun aRemoteLockShowsTheDeviceLockedDialogWhichOnlyTheParentPasswordUnlocks() {
        device.setUp {
            // The remote lock is turned on through updateBreakRequestStatus with lock = true,
            // before child mode starts.
            call { parentApi.updateBreakRequestStatus(settings(lock = true)) }
            install("com.example.game")
        }
        device.startMonitoring()
        device.open("com.example.game")
        device.tickUntil { device.shown<DialogDeviceLocked>() != null }
        val locked = device.shown<DialogDeviceLocked>()!!
        val password = locked.findViewById<EditText>(R.id.text)

        password.setText("wrong-pw")
        // The password is submitted with the keyboard's Done action, not by tapping a button.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("The password is incorrect.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertTrue(locked.isShowing)

        password.setText("Secret123")
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { !locked.isShowing }
        // Unlocking must also clear isChildLockActive on the profile, not only close the dialog.
        assertFalse(PlanoService.childProfile!!.isChildLockActive)
        assertNull(device.shown<DialogDeviceLocked>())
    }

    @Test
    fun aScheduleThroughMidnightShowsTheScheduleBlockDuringItsTime() {
        // At 23:00 UTC the time falls inside the 22:00–06:00 schedule, whose end is on the next
        // day.
        appClockAt(23, 0)
        device.setUp {
            call { parentApi.createSchedule(PostCreateSchedule("$childId", 0, "Bedtime", "22:00", "06:00", "0",
                parent.accessToken, "${parent.parentID}", "0")) }
            call { parentApi.updateScheduleStatus(settings(schedule = true)) }
            install("com.example.game")
        }
        device.startMonitoring()

        device.open("com.example.game")
        device.tickUntil { device.shown<ScheduleBlockDialog>() != null }
    }
}
