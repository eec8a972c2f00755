package co.welvanix.services.monitoring

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import co.welvanix.R
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.ParentApi
import co.welvanix.backend.postModels.AppList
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
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 36 and 37: session time and eye breaks; the parent's app blocks, schedules and remote lock on the child's device. */
@RunWith(RobolectricTestRunner::class)
class SessionAndControlsTest {

    private val device = ChildDevice()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val parentApi get() = KoinContextHandler.get().get<ParentApi>()
    private fun settings(lock: Boolean? = null, schedule: Boolean? = null, blockApps: Boolean? = null) = PostUpdateSettingsStatus(
        device.parent.accessToken, "${device.childId}", "${device.parent.parentID}", lock, schedule, blockApps)

    @After
    fun tearDown() = device.tearDown()

    private fun firstText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun sessionTimeRunsToTheEyeBreakWhoseCountdownEndsWithTheReward() {
        device.setUp()
        device.startMonitoring()
        val child = PlanoService.childProfile!!

        looper.idleFor(Duration.ofSeconds(child.sessionAllowance.toLong()))
        device.tickUntil(3) { device.shown<EyeBreakDialog>() != null }

        firstText(device.shown<EyeBreakDialog>()!!.window!!.decorView)!!.performClick() // the child takes the break
        val countdown = device.shown<EyeBreakCountdownDialog>()!!
        looper.idleFor(Duration.ofSeconds(6))
        val left = countdown.findViewById<TextView>(R.id.timerText).text.toString()
        assertTrue(left, Regex("(\\d+) sec").matchEntire(left)!!.groupValues[1].toInt() in 1 until child.breakQualifier)

        looper.idleFor(Duration.ofSeconds(child.breakQualifier.toLong()))
        assertFalse(countdown.isShowing)
        device.backend.waitFor { device.shown<ScheduleRewardDialog>() != null }
        assertEquals(child.sessionAllowance, PlanoService.childProfile!!.sessionTime)
    }

    @Test
    fun anAppTheParentBlockedCannotBeUsedWhileOtherAppsCan() {
        device.setUp {
            // The device's app list is on the backend; the parent blocks the game and turns app blocking on.
            backend.call { KoinContextHandler.get().get<ChildProfileApi>().updateChildAppList(PostUpdateBlockApp(childToken,
                "${parent.parentID}", childId, listAppInfoDetailModel = listOf("com.example.game", "com.example.reader")
                    .map { AppInfo().apply { packageName = it; name = it } })) }
            val game = backend.call { parentApi.getAndroidBlockApps(settings()) }.body()!!.data!!.childApps!!
                .single { it.packageName == "com.example.game" }
            backend.call { parentApi.updateAndroidBlockApps(PostUpdateBlockApps(parent.accessToken, "$childId", "${parent.parentID}",
                listOf(AppList(game.aAID, true)))) }
            backend.call { parentApi.updateAndroidBlockAppStatus(settings(blockApps = true)) }
            install("com.example.game")
            install("com.example.reader")
        }
        device.startMonitoring()

        device.open("com.example.game")
        device.tickUntil { device.shown<DialogAppCannotBeUsed>() != null }

        device.open("com.example.reader")
        device.tickUntil { device.shown<DialogAppCannotBeUsed>() == null }
    }

    @Test
    fun aScheduleShowsTheScheduleBlockDuringItsTime() {
        device.setUp {
            val now = LocalTime.now(ZoneOffset.UTC) // schedule times go to the backend in UTC
            val from = if (now.hour == 0) "00:00" else "%02d:%02d".format(now.hour - 1, now.minute)
            val to = if (now.hour == 23) "23:59" else "%02d:%02d".format(now.hour + 1, now.minute)
            backend.call { parentApi.createSchedule(PostCreateSchedule("$childId", 0, "Homework", from, to, "0",
                parent.accessToken, "${parent.parentID}", "0")) }
            backend.call { parentApi.updateScheduleStatus(settings(schedule = true)) }
            install("com.example.game")
        }
        device.startMonitoring()

        device.open("com.example.game")
        device.tickUntil { device.shown<ScheduleBlockDialog>() != null }
    }

    @Test
    fun aRemoteLockShowsTheDeviceLockedDialogWhichOnlyTheParentPasswordUnlocks() {
        device.setUp {
            backend.call { parentApi.updateBreakRequestStatus(settings(lock = true)) }
            install("com.example.game")
        }
        device.startMonitoring()
        device.open("com.example.game")
        device.tickUntil { device.shown<DialogDeviceLocked>() != null }
        val locked = device.shown<DialogDeviceLocked>()!!
        val password = locked.findViewById<EditText>(R.id.text)

        password.setText("wrong-pw")
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        device.backend.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("The password is incorrect.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertTrue(locked.isShowing)

        password.setText("secret-pw")
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        device.backend.waitFor { !locked.isShowing }
        assertFalse(PlanoService.childProfile!!.isChildLockActive)
        assertNull(device.shown<DialogDeviceLocked>())
    }
}
