/*
 * Drives the parent's screens for a child whose device is in child mode under Robolectric and
 * checks each change twice: on the screen and straight on the backend, through api calls made with
 * the parent's or the child's token. A fresh Family is made before each test; childInChildMode
 * gives a child's id and token, and loadHome runs before the screens are opened. open builds a
 * screen with the child id extra, and each step taps a view, reads the intent it started and
 * builds the next screen from it, handing results back by hand where a screen waits for one. After
 * each test settle runs before Koin is stopped, and the time-zone test restores the JVM and Joda
 * defaults it changes.
 */
package co.welvanix.ui.children

import co.welvanix.ui.start.lastToast
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.ParentApi
import co.welvanix.backend.postModels.PostChildProgressReport
import co.welvanix.backend.postModels.PostCreateSchedule
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.postModels.PostSwitchParentMode
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.backend.responseModels.AppInfo
import co.welvanix.binding.AddEditScheduleBinding5
import co.welvanix.binding.ManageScheduleBinding4
import co.welvanix.binding.ResetChildBinding2
import co.welvanix.ui.blockAppSettings.BlockAppActivity
import co.welvanix.ui.blockAppSettings.BlockAppAdapter
import co.welvanix.ui.controlSettings.ControlSettingsActivity
import co.welvanix.ui.start.api
import co.welvanix.ui.start.call
import co.welvanix.ui.start.TestBackend
import co.welvanix.ui.start.find
import co.welvanix.ui.start.tap
import co.welvanix.ui.start.waitUntil
import co.welvanix.ui.manageSchedule.AddScheduleActivity
import co.welvanix.ui.manageSchedule.ScheduleActivity
import co.welvanix.ui.manageSchedule.ScheduleAdapter
import co.welvanix.ui.resetChild.ResetChildModeActivity
import com.kyleduo.switchbutton.SwitchButton
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import co.welvanix.ui.start.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

/** Jobs 15, 16, 17 and 32 (parent side): a parent's controls for a child whose device is in child mode. */
@RunWith(RobolectricTestRunner::class)
class ChildControlsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    private lateinit var family: Family

    @Before
    fun logIn() {
        family = Family()
    }

    @After
    fun tearDown() {
        settle()
        stopKoin()
    }

    private fun <T : android.app.Activity> open(type: Class<T>, childId: Any): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        // The extra keeps the argument's runtime type: open(X, 5) puts an Int and open(X, "5") a
        // String; here the settings and schedule screens get a String and the reset screen an Int.
        if (childId is Int) intent.putExtra("child_id", childId) else intent.putExtra("child_id", childId.toString())
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun settingsList(screen: ControlSettingsActivity): RecyclerView =
        screen.findViewById<RecyclerView>(R.id.list).also { list -> waitUntil { list.adapter?.itemCount == 2 } }

    /**
     * Reads the child's Android settings summary from the backend with the parent's token; each !!
     * fails the test if that part of the reply is missing.
     */
    private fun summary(childId: Int) = call {
        api<ParentApi>().getChildSettingsSummary(PostGetChildProfile(family.parent.profile.accessToken, childID = childId.toString(),
            parentID = family.parent.profile.parentID.toString()))
    }.body()!!.data!!.childSettingSummary!!.androidSettings!!

    @Test
    fun switchingScheduleOnIsHeldByTheBackend() {
        val (childId, _) = family.childInChildMode("Mia")
        family.loadHome()
        val settings = open(ControlSettingsActivity::class.java, childId.toString())
        // Android rows: 0 block apps, 1 schedule; an Android row has no switch (only iOS's break request has one): the
        // schedule row opens the schedules, which switch them on
        row(settingsList(settings), 1).tap()
        // Only setting up the schedules screen is needed; the backend summary is then polled until
        // it reports the schedule active.
        Robolectric.buildActivity(ScheduleActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
        waitUntil { summary(childId).isScheduleActive == true }
    }

    @Test
    fun resetEndsTheChildsSession() {
        val (childId, childToken) = family.childInChildMode("Leo")
        family.loadHome()
        // Local so it can reuse the child's token; it returns just the error code of a stats
        // request made as the child.
        fun childCall() = call {
            api<ChildProfileApi>().androidChildModeStats(PostChildProgressReport(accessToken = childToken, childId = childId))
        }.body()!!.errorCode
        // Before the reset, the child's own request succeeds with error code 0.
        assertEquals(0, childCall())

        val screen = open(ResetChildModeActivity::class.java, childId)
        assertEquals("Leo", screen.findViewById<TextView>(R.id.tv_firstname).text.toString())
        screen.binding<ResetChildBinding2>().firstButton.tap()   // reset
        waitUntil { screen.isFinishing }
        // After the reset, the same child request answers with error code 173 instead of 0.
        assertEquals(173, childCall())
    }

    @Test
    fun blocksAnAppOnlyForAChildInChildMode() {
        val parentId = family.parent.profile.parentID.toString()
        val (mia, miaToken) = family.childInChildMode("Mia")
        val (leo, leoToken) = family.childInChildMode("Leo")
        // Mia's device reports its apps; Leo left child mode with the parent's password.
        call { api<ChildProfileApi>().updateChildAppList(PostUpdateBlockApp(miaToken, parentId, mia,
            listAppInfoDetailModel = listOf(AppInfo().apply { packageName = "com.example.game"; name = "Game"; versionNumber = "1" }))) }
        // Leo's mode is stopped with the parent's password before the home is loaded, so both
        // children's states are on the backend when the settings screens open.
        call { api<ChildProfileApi>().stopMode(PostSwitchParentMode(leoToken, parentId, family.parent.password, leo)) }
        family.loadHome()

        val leoSettings = open(ControlSettingsActivity::class.java, leo.toString())
        row(settingsList(leoSettings), 0).tap()   // block apps
        idle()
        // For a child out of child mode, the block-apps row starts no screen and only shows the
        // not-active toast.
        assertNull(shadowOf(leoSettings).nextStartedActivity)
        assertEquals(leoSettings.getString(R.string.text_child_not_active), lastToast())

        val settings = open(ControlSettingsActivity::class.java, mia.toString())
        row(settingsList(settings), 0).tap()
        val opened = shadowOf(settings).nextStartedActivity
        // Each call builds a fresh block screen from the same started intent and waits for its one
        // app, so the second call below reads the list again.
        fun blockScreen() = Robolectric.buildActivity(BlockAppActivity::class.java, opened).setup().get().also { screen ->
            waitUntil { screen.findViewById<RecyclerView>(R.id.rvApps).adapter?.itemCount == 1 }
        }
        val screen = blockScreen()
        find(row(screen.findViewById(R.id.rvApps), 0)) { it is SwitchButton }!!.tap()
        // the list the parent sees when opening the screen again comes from the backend
        waitUntil { (blockScreen().findViewById<RecyclerView>(R.id.rvApps).adapter as BlockAppAdapter).getChildApps()[0].blockStatus == true }
    }

    /** The schedule editor opened by [intent]; [day] (0 Sunday .. 6 Saturday) is toggled when given. */
    private fun editor(intent: Intent, day: Int? = null): AddScheduleActivity =
        Robolectric.buildActivity(AddScheduleActivity::class.java, intent).setup().get().also { add ->
            if (day != null) find(row(add.findViewById(R.id.rv_days), day)) { it is TextView }!!.tap()
        }

    private fun scheduleList(screen: ScheduleActivity): RecyclerView = screen.findViewById(ResourceIds.recycler_view_schedules)

    private fun backendSchedules(childId: Int) = call {
        api<ParentApi>().getSchedules(PostScreenTimeDay(family.parent.profile.accessToken, childId.toString(), family.parent.profile.parentID.toString()))
    }.body()!!.data!!.schedulesList!!

    /**
     * Adds a Monday schedule titled [title] through the UI: the add tile on the schedules screen
     * starts the editor, and the helper waits until the editor finishes after save.
     */
    private fun addSchedule(childId: Int, title: String) {
        val schedules = open(ScheduleActivity::class.java, childId.toString())
        schedules.findViewById<View>(ResourceIds.constraint_layout_add_schedule).tap()
        val add = editor(shadowOf(schedules).nextStartedActivity, 1)   // Monday
        add.findViewById<EditText>(R.id.et_schedule_name).setText(title)
        add.binding<AddEditScheduleBinding5>().saveButton.tap()
        waitUntil { add.isFinishing }
    }

    @Test
    fun addedScheduleShowsInTheList() {
        val (childId, _) = family.childInChildMode("Mia")
        family.loadHome()
        addSchedule(childId, "Homework")

        val list = scheduleList(open(ScheduleActivity::class.java, childId.toString()))
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals("Homework", (list.adapter as ScheduleAdapter).getSchedules()[0].title)
    }

    @Test
    fun scheduleIsEditedSwitchedOffAndDeleted() {
        val (childId, _) = family.childInChildMode("Mia")
        family.loadHome()
        addSchedule(childId, "Homework")
        val screen = open(ScheduleActivity::class.java, childId.toString())
        // Rebinds row 0 on each call, so after a refresh it reads the views the list shows now.
        fun item(): ManageScheduleBinding4 = bindingOf(row(scheduleList(screen), 0))
        // Null until the list has an adapter, so the waits below compare against null rather than
        // throwing.
        fun shown() = (scheduleList(screen).adapter as ScheduleAdapter?)?.getSchedules()
        waitUntil { shown()?.size == 1 }

        // edit: Wednesday too, and until 4 PM
        item().labelSchedule.tap()
        // Kept because the edit result is handed back below with this same intent.
        val editing = shadowOf(screen).nextStartedActivity
        val edit = editor(editing, 3)
        edit.binding<AddEditScheduleBinding5>().toTimeEdit.tap()
        // Lets the picker fragment be added and its dialog shown before it is looked up.
        idle()
        val picker = edit.supportFragmentManager.fragments.first { it is AddScheduleActivity.TimePickerFragment } as DialogFragment
        (picker.dialog as TimePickerDialog).apply { updateTime(16, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        edit.binding<AddEditScheduleBinding5>().saveButton.tap()
        waitUntil { edit.isFinishing }
        // The schedules screen and the editor are separate controllers, so the editor's RESULT_OK
        // is delivered to the schedules screen by hand; the list is then awaited until Wednesday
        // is set.
        shadowOf(screen).receiveResult(editing, Activity.RESULT_OK, null)
        waitUntil { shown()?.firstOrNull()?.wednesday == "1" }
        assertEquals("01:00 PM - 04:00 PM", item().scheduledStartTime.text.toString())
        backendSchedules(childId)[0].let {
            assertEquals("1" to "1", it.monday to it.wednesday)
            // The backend keeps the end time in UTC: 16:00 today in the default zone converted to
            // UTC, for example "08:00" when that zone is UTC+8.
            assertEquals(LocalTime(16, 0).toDateTimeToday().withZone(DateTimeZone.UTC).toString("HH:mm"), it.to)
        }

        // switch off
        item().enableSwitch.tap()
        waitUntil { shown()!![0].active == false }
        // The switched-off state is checked on the backend as well as on the row.
        assertEquals(false, backendSchedules(childId)[0].active)

        // delete, confirmed
        item().labelSchedule.tap()
        val deleting = shadowOf(screen).nextStartedActivity
        // Opened without a day toggle, as only deleting is needed.
        val delete = editor(deleting)
        // Tapping the title opens the confirm dialog; in it, the negative button is the one that
        // confirms the deletion.
        delete.binding<AddEditScheduleBinding5>().titleText.tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        waitUntil { delete.isFinishing }
        shadowOf(screen).receiveResult(deleting, Activity.RESULT_OK, null)
        // The list is awaited empty after the delete result is handed back, and the backend must
        // then hold no schedule either.
        waitUntil { shown()?.isEmpty() == true }
        assertEquals(0, backendSchedules(childId).size)
    }

    @Test
    fun scheduleRunningThroughMidnightClashesWithALaterOne() {
        val deviceZone = TimeZone.getDefault()
        // The JDK and Joda-Time each keep their own default zone, so both are set to UTC+8.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"))
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Singapore"))
        try {
            val (childId, _) = family.childInChildMode("Mia")
            family.loadHome()
            // Monday 10 PM to 9 AM at UTC+8, stored in UTC as the app sends it
            call { api<ParentApi>().createSchedule(PostCreateSchedule(childId.toString(), null, "Night", "14:00", "01:00", "1",
                family.parent.profile.accessToken, family.parent.profile.parentID.toString())) }
            // The night schedule already exists on the backend before the screen opens, so the
            // list waits for one item.
            val schedules = open(ScheduleActivity::class.java, childId.toString())
            waitUntil { scheduleList(schedules).adapter?.itemCount == 1 }

            schedules.findViewById<View>(ResourceIds.constraint_layout_add_schedule).tap()
            val add = editor(shadowOf(schedules).nextStartedActivity, 1)   // Monday
            add.findViewById<EditText>(R.id.et_schedule_name).setText("Reading")
            fun pick(field: EditText, hour: Int, minute: Int) {
                field.tap()
                idle()
                // last picks the picker opened by this tap rather than any earlier one still held
                // by the fragment manager.
                val picker = add.supportFragmentManager.fragments.last { it is AddScheduleActivity.TimePickerFragment } as DialogFragment
                (picker.dialog as TimePickerDialog).apply { updateTime(hour, minute) }.getButton(DialogInterface.BUTTON_POSITIVE).tap()
                idle()
            }
            // 23:00 to 23:30 on Monday falls inside the night schedule's local span of 22:00 to
            // 09:00.
            pick(add.binding<AddEditScheduleBinding5>().fromTimeEdit, 23, 0)
            pick(add.binding<AddEditScheduleBinding5>().toTimeEdit, 23, 30)
            add.binding<AddEditScheduleBinding5>().saveButton.tap()
            idle()
            // Saving shows the overlap toast, and the backend still holds only the night schedule.
            assertEquals(add.getString(R.string.dialog_schedule_overlapping_error_message), lastToast())
            assertEquals(1, backendSchedules(childId).size)
        } finally {
            // Restored in finally so later tests get the device zone even when an assertion above
            // fails.
            TimeZone.setDefault(deviceZone)
            DateTimeZone.setDefault(DateTimeZone.forTimeZone(deviceZone))
        }
    }
}
