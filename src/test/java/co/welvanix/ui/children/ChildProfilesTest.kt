package co.welvanix.ui.children

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.api.ChildBehaviourUpdateApi
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.ParentApi
import co.welvanix.backend.postModels.PostCreateChildProfile
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateChildAccountStatus
import co.welvanix.backend.postModels.PostUpdateFaceToScreen
import co.welvanix.backend.postModels.PostUpdateMyopiaProgress
import co.welvanix.binding.AddChildBinding
import co.welvanix.binding.EyeCheckSummaryBinding
import co.welvanix.binding.EyeCheckSummaryBinding3
import co.welvanix.binding.EyeCheckSummaryBinding4
import co.welvanix.ui.addChild.AddChildActivity
import co.welvanix.ui.addChild.ChildProfileDetail
import co.welvanix.ui.addChild.EditChildActivity
import co.welvanix.ui.childActivity.ChildReportActivity
import co.welvanix.ui.childActivity.DailyF2SFragment
import co.welvanix.ui.childActivity.DailyPostureFragment
import co.welvanix.ui.childActivity.EyeCheckActivity
import co.welvanix.ui.childActivity.WeeklyF2SFragment
import co.welvanix.ui.childActivity.WeeklyPostureFragment
import co.welvanix.ui.eyeCheckSummary.SelectMyopiaDegreeActivity
import co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordActivity
import co.welvanix.ui.home.MainActivity
import co.welvanix.ui.userSelection.UserSelectionActivity
import co.welvanix.ui.userSelection.guideTour.NoChildErrorActivity
import co.welvanix.ViewIds
import co.welvanix.repository.EyeDegreeDao
import co.welvanix.ui.start.nextStarted
import co.welvanix.ui.start.api
import co.welvanix.ui.start.call
import co.welvanix.ui.start.TestBackend
import co.welvanix.ui.start.swipe
import co.welvanix.ui.start.tap
import co.welvanix.ui.start.texts
import co.welvanix.ui.start.viewWithText
import co.welvanix.ui.start.waitUntil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import co.welvanix.ui.start.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** Jobs 11 to 14: a parent's child profiles, eye records and reports. */
@RunWith(RobolectricTestRunner::class)
class ChildProfilesTest {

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

    private fun childNames() = call {
        api<ParentApi>().getChildProfiles(PostGetProfile(family.parent.profile.parentID.toString(), family.parent.profile.accessToken!!))
    }.body()!!.data!!.childProfileList.orEmpty().map { "${it.childFirstName} ${it.childLastName}" }

    @Test
    fun addsAChildOnceItHasAName() {
        val screen = addChildForm()
        val form = binding(screen)
        form.radioMale.tap()   // no eye check yet
        form.radioOne.tap()    // no glasses
        idle()

        form.textSave.tap()
        idle()
        assertFalse(screen.isFinishing)
        assertEquals(emptyList<String>(), childNames())

        screen.findViewById<EditText>(R.id.editTextFirstName).setText("Mia")
        form.textSave.tap()
        waitUntil { screen.isFinishing }
        assertEquals(listOf("Mia Lee"), childNames())
        assertEquals(listOf(true), call { api<ParentApi>().getChildProfiles(PostGetProfile(family.parent.profile.parentID.toString(),
            family.parent.profile.accessToken!!)) }.body()!!.data!!.childProfileList!!.map { it.gender })
    }

    private fun binding(screen: Activity): AddChildBinding = screen.binding()

    /** The add-child screen, the home's data loaded, with the last name and birth month and year typed and "male" picked. */
    private fun addChildForm(): Activity {
        family.loadHome()
        return Robolectric.buildActivity(AddChildActivity::class.java).setup().get().also {
            it.findViewById<EditText>(R.id.editTextLastName).setText("Lee")
            it.findViewById<EditText>(R.id.et_month).setText("05")
            it.findViewById<EditText>(R.id.et_year).setText("2016")
            binding(it).radioThree.tap()  // gender: male
        }
    }

    /** Job 11 from the no-child screen, before the home was ever opened: the degree picker offers the degrees. */
    @Test
    fun theNoChildScreensAddFormOpensTheDegreePickerForAChildWithGlasses() {
        val landing = Robolectric.buildActivity(UserSelectionActivity::class.java).setup().get()
        val noChild = Robolectric.buildActivity(NoChildErrorActivity::class.java, nextStarted(landing)).setup().get()
        waitUntil { api<EyeDegreeDao>().findAll().isNotEmpty() }   // the landing's loads have answered
        noChild.findViewById<View>(ViewIds.addChildButton).tap()
        val add = Robolectric.buildActivity(AddChildActivity::class.java, shadowOf(noChild).nextStartedActivity).setup().get()
        binding(add).radioTwo.tap()        // wears glasses
        idle()
        binding(add).textLabelOne.tap()    // the left eye when the glasses started
        val picker = Robolectric.buildActivity(SelectMyopiaDegreeActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        assertEquals(40, picker.findViewById<RecyclerView>(ResourceIds.degreeList).adapter!!.itemCount)   // 25 to 1000
    }

    @Test
    fun glassesWithoutADegreeKeepSaveOffAndSaveNothing() {
        val screen = addChildForm()
        screen.findViewById<EditText>(R.id.editTextFirstName).setText("Mia")
        val form = binding(screen)
        form.radioMale.tap()   // no eye check yet
        form.radioTwo.tap()    // wears glasses for a year and two months, no degree picked
        screen.findViewById<EditText>(R.id.editTextYearsGlasses).setText("1")
        screen.findViewById<EditText>(R.id.editTextMonthsGlasses).setText("2")
        idle()
        assertFalse(form.textSave.isEnabled)   // the degrees are still to be picked
        form.textSave.tap()
        idle()
        assertFalse(screen.isFinishing)
        assertEquals(emptyList<String>(), childNames())
    }

    /** The edit screen as the child's detail screen opens it. */
    private fun editIntent(childId: Int): Intent {
        val detail = Robolectric.buildActivity(ChildProfileDetail::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChildProfileDetail::class.java).putExtra("child_id", childId)).setup().get()
        binding(detail).imageLogo.tap()   // edit
        return shadowOf(detail).nextStartedActivity
    }

    private fun editScreen(intent: Intent) = Robolectric.buildActivity(EditChildActivity::class.java, intent).setup().get().also { screen ->
        waitUntil { screen.findViewById<EditText>(R.id.editTextFirstName).text.isNotEmpty() }
    }

    @Test
    fun editWithoutANameShowsTheErrorAndKeepsTheChild() {
        val childId = family.parent.addChild("Mia")
        family.loadHome()
        val edit = editScreen(editIntent(childId))
        edit.findViewById<EditText>(R.id.editTextFirstName).setText("")
        binding(edit).textSave.tap()
        idle()
        assertFalse(edit.isFinishing)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.tvErrMsg).visibility)
        assertEquals(listOf("Mia Lee"), childNames())
    }

    @Test
    fun editsThenDeletesAChildAndTheHomeCardsFollow() {
        val childId = family.parent.addChild("Mia")
        family.parent.addChild("Leo")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val name = { home.findViewById<TextView>(R.id.tvChildCoins)?.text.toString() }
        waitUntil { name() == "Mia Lee" }
        home.viewWithText("Child profile").tap()
        val toDetail = shadowOf(home).nextStartedActivity
        assertEquals(ChildProfileDetail::class.java.name, toDetail.component!!.className)
        val opened = editIntent(childId)
        val edit = editScreen(opened)
        assertEquals("Mia", edit.findViewById<EditText>(R.id.editTextFirstName).text.toString())
        edit.findViewById<EditText>(R.id.editTextFirstName).setText("Maya")
        binding(edit).radioMale.tap()     // no eye check yet
        binding(edit).textSave.tap()
        waitUntil { edit.isFinishing }
        assertEquals(listOf("Maya Lee", "Leo Lee"), childNames())
        shadowOf(home).receiveResult(toDetail, Activity.RESULT_CANCELED, null)   // an edit returns no result
        waitUntil { name() == "Maya Lee" }

        home.viewWithText("Child profile").tap()
        val again = shadowOf(home).nextStartedActivity
        val delete = editScreen(opened)
        binding(delete).textCaption3.tap() // delete
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil { delete.isFinishing }
        assertEquals(listOf("Leo Lee"), childNames())
        shadowOf(home).receiveResult(again, Activity.RESULT_OK, Intent().putExtra("isDeleted", true))
        waitUntil { name() == "Leo Lee" }
        assertEquals(2, home.findViewById<RecyclerView>(R.id.profileList).adapter!!.itemCount)
    }

    /** The child's device posts [faceToScreen] face-to-screen and [posture] posture alerts; the parent opens the child's report. */
    private fun reportOfChildWhoseDevicePosted(faceToScreen: Int, posture: Int): ChildReportActivity {
        val (childId, childToken) = family.childInChildMode("Leo")
        val device = api<ChildBehaviourUpdateApi>()
        repeat(faceToScreen) { call { device.updateFaceToScreen(PostUpdateFaceToScreen("", childToken, childId, "1", "${it + 1}")) } }
        repeat(posture) { call { device.updateAndroidPosture(PostUpdateFaceToScreen("", childToken, childId, "1", "${it + 1}")) } }
        family.loadHome()
        val report = Robolectric.buildActivity(ChildReportActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChildReportActivity::class.java)
            .putExtra("child_id", childId.toString()).putExtra("child_name", "Leo")).setup().get()
        assertEquals("Leo", report.findViewById<TextView>(R.id.tvChildName).text.toString())
        return report
    }

    /** Bound view [index] of the report layout (2 the daily tab, 4 the next period). */
    private fun ChildReportActivity.boundView(index: Int) =
        (((findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup)
            .getChildAt(index - 1)

    private inline fun <reified T : Fragment> ChildReportActivity.chartTotal(chart: Int): Double? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.findViewById<BarChart>(chart)?.data
            ?.let { (it.getDataSetByIndex(0) as BarDataSet).values.sumOf { e -> e.y.toDouble() } }

    @Test
    fun dailyReportShowsTheAlertsTheChildsDevicePosted() {
        val report = reportOfChildWhoseDevicePosted(faceToScreen = 2, posture = 3)
        report.boundView(2).tap()   // the daily tab
        waitUntil { report.chartTotal<DailyF2SFragment>(ResourceIds.barChart) == 2.0 }
        waitUntil { report.chartTotal<DailyPostureFragment>(R.id.chart1) == 3.0 }
    }

    @Test
    fun weeklyReportShowsTheAlertsTheChildsDevicePosted() {
        val report = reportOfChildWhoseDevicePosted(faceToScreen = 3, posture = 1)
        report.boundView(4).tap()   // on to this week (the report opens a week back on Mondays)
        fun weekly(fragment: Class<out Fragment>) =
            report.supportFragmentManager.fragments.firstOrNull { fragment.isInstance(it) }?.view?.findViewById<TextView>(R.id.totalAlertText)?.text?.toString()
        waitUntil { weekly(WeeklyF2SFragment::class.java) == "3 alerts" }
        waitUntil { weekly(WeeklyPostureFragment::class.java) == "1 alerts" }
    }

    @Test
    fun addedEyeRecordShowsInTheRecordList() {
        // a child with no eye check yet, for whom the eye check screen offers to add the first record
        family.parent.run { call { api<ChildProfileApi>().createChildProfile(PostCreateChildProfile(profile.accessToken!!, email,
            profile.parentID.toString(), "", "Mia", "Lee", "2016-05-01", false, "", 0, 0, "false", 0, 0, 0, 0, 0, 0, "")) } }
        family.loadHome()
        val controller = Robolectric.buildActivity(EyeCheckActivity::class.java).setup()
        val screen = controller.get()
        idle()
        screen.findViewById<View>(R.id.tv_add_record_with_text).tap()
        idle()
        val sheet = bindingOf<EyeCheckSummaryBinding>(screen.supportFragmentManager.findFragmentByTag("bottomSheetFragment")!!.requireView())

        sheet.textSecondary.tap()   // the check date: today
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        for (eye in listOf(sheet.textTertiary, sheet.textQuaternary)) {   // left eye, right eye: the first degree offered
            eye.tap()
            idle()
            val picked = shadowOf(screen).nextStartedActivity
            val picker = Robolectric.buildActivity(SelectMyopiaDegreeActivity::class.java, picked).setup().get()
            row(picker.findViewById(ResourceIds.degreeList), 0).findViewById<View>(R.id.tv_name).tap()
            idle()
            shadowOf(screen).receiveResult(picked, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            idle()
        }
        sheet.textPrimary.tap()     // save
        waitUntil { screen.supportFragmentManager.findFragmentByTag("bottomSheetFragment") == null }

        // the record list: the eye check card's summary (the included card's third bound view, beside the child carousel),
        // shown again once the screen has reloaded
        val summary = (screen.findViewById<View>(R.id.imageCarousel).parent as ViewGroup).getChildAt(2)
        waitUntil { screen.findViewById<TextView>(R.id.tv_name_ehs).text.startsWith("Mia") && summary.isShown }
        summary.tap()
        waitUntil {
            val list = screen.supportFragmentManager.findFragmentByTag("bottomSheetFragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            list?.adapter?.itemCount == 1
        }
        controller.pause().stop().destroy()   // no answer still on its way reaches the next test
    }

    /** Job 14: the eye record card of the selected child opens that child's eye records. */
    @Test
    fun eyeRecordCardOpensTheChildsRecords() {
        family.parent.addChild("Leo")
        val childId = family.parent.addChild("Mia")
        val parent = family.parent.profile
        for (date in listOf("03/10/2025", "09/04/2025"))
            call { api<ParentApi>().createMyopiaEyeRecord(PostUpdateMyopiaProgress("0", parent.accessToken!!, parent.parentID.toString(), childId, 1, 1, date)) }
        family.loadHome()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { home.findViewById<TextView>(R.id.tvChildCoins)?.text.toString() == "Leo Lee" }
        settle()   // the home's own loads have answered: a reload mid-swipe would bring Leo back
        swipe(home.findViewById(R.id.profileList), -150f)   // on to Mia's card
        waitUntil { home.findViewById<TextView>(R.id.tvChildCoins)?.text.toString() == "Mia Lee" }
        home.findViewById<View>(R.id.cardSix).tap()   // the eye record card
        val toRecords = shadowOf(home).nextStartedActivity
        assertEquals(UpdateEyeRecordActivity::class.java.name, toRecords.component!!.className)
        val controller = Robolectric.buildActivity(UpdateEyeRecordActivity::class.java, toRecords).setup()
        val records = controller.get()
        assertEquals("Mia", records.findViewById<TextView>(R.id.child_name).text.toString())
        waitUntil { records.findViewById<RecyclerView>(R.id.month_list).adapter?.itemCount == 2 }
        waitUntil { records.findViewById<TextView>(R.id.title).text.startsWith("Mia is") }   // her eye check is overdue
        controller.pause().stop().destroy()
    }

    @Test
    fun eyeRecordsOfTwoYearsPlotAtTheirYearsAndTheLatestIsTheChildsCurrentEyes() {
        val childId = family.parent.addChild("Mia")
        val parent = family.parent.profile
        for ((date, degree) in listOf("03/10/2024" to 5, "06/20/2025" to 9))   // eye degree ids: 100 / 200 left, 200 / 300 right
            call { api<ParentApi>().createMyopiaEyeRecord(PostUpdateMyopiaProgress("0", parent.accessToken!!, parent.parentID.toString(), childId, degree, degree + 4, date)) }
        family.loadHome()
        val controller = Robolectric.buildActivity(EyeCheckActivity::class.java).setup()
        val screen = controller.get()
        waitUntil { screen.findViewById<TextView>(R.id.tv_name_ehs).text.startsWith("Mia") }
        assertEquals("200", screen.findViewById<TextView>(R.id.tv_left_eye_score).text.toString())
        assertEquals("300", screen.findViewById<TextView>(R.id.tv_right_eye_score).text.toString())

        (screen.findViewById<View>(R.id.imageCarousel).parent as ViewGroup).getChildAt(2).tap()   // the summary and its chart
        fun yearsWithBars() = screen.supportFragmentManager.findFragmentByTag("bottomSheetFragment")?.view?.findViewById<BarChart>(R.id.chart1)?.data
            ?.let { (it.getDataSetByIndex(0) as BarDataSet).values.filter { e -> e.y != 0f }.map { e -> e.x.toInt() } }
        waitUntil { yearsWithBars() == listOf(2024, 2025) }
        controller.pause().stop().destroy()
    }

    /** Mia's eye check screen, her one record (03/10/2025) on the backend, with the summary sheet opened by a tap. */
    private fun miasSummarySheet(): org.robolectric.android.controller.ActivityController<EyeCheckActivity> {
        val childId = family.parent.addChild("Mia")
        val parent = family.parent.profile
        call { api<ParentApi>().createMyopiaEyeRecord(PostUpdateMyopiaProgress("0", parent.accessToken!!, parent.parentID.toString(), childId, 1, 1, "03/10/2025")) }
        family.loadHome()
        val controller = Robolectric.buildActivity(EyeCheckActivity::class.java).setup()
        val screen = controller.get()
        waitUntil { screen.findViewById<TextView>(R.id.tv_name_ehs).text.startsWith("Mia") }
        (screen.findViewById<View>(R.id.imageCarousel).parent as ViewGroup).getChildAt(2).tap()   // the summary sheet and its records
        return controller
    }

    @Test
    fun editsThenDeletesAnEyeRecord() {
        val controller = miasSummarySheet()
        val screen = controller.get()
        fun list() = screen.supportFragmentManager.findFragmentByTag("bottomSheetFragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        fun record() = bindingOf<EyeCheckSummaryBinding4>(row(list()!!, 0))
        // the record's date and right eye as its row shows them, once the list is loaded and no row is being edited
        fun shown() = list()?.takeIf { it.adapter?.itemCount == 1 }?.let { record() }?.takeIf { it.tvSecondQuestion.visibility == View.VISIBLE }
            ?.run { "${tvSecondQuestion.text} ${tvSixthQuestion.text}" }
        waitUntil { shown() == "10 March 2025 0" }

        tapSwipeButton(list()!!, 0, 0)       // edit
        record().tvSeventhQuestion.tap()   // its right eye: the second degree offered
        idle()
        val picked = shadowOf(screen).nextStartedActivity
        val picker = Robolectric.buildActivity(SelectMyopiaDegreeActivity::class.java, picked).setup().get()
        row(picker.findViewById(ResourceIds.degreeList), 1).findViewById<View>(R.id.tv_name).tap()
        idle()
        shadowOf(screen).receiveResult(picked, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()
        assertTrue(record().tvFirstQuestion.isEnabled)
        record().tvFirstQuestion.tap()    // save
        waitUntil { shown() == "10 March 2025 50" }

        tapSwipeButton(list()!!, 0, 1)       // delete
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).tap()   // "Yes"
        waitUntil { list()?.adapter?.itemCount == 0 }
        settle()
        assertEquals(0, list()!!.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }

    /** A child who has worn glasses for a year and two months; returns its id. */
    private fun childWithGlasses(name: String): Int = family.parent.run {
        call { api<ChildProfileApi>().createChildProfile(PostCreateChildProfile(profile.accessToken!!, email, profile.parentID.toString(), "",
            name, "Lee", "2016-05-01", false, "", 1, 0, "true", 1, 2, 5, 5, 9, 9, "")) }.body()!!.data!!.childId
    }

    /** Job 12: the detail screen shows the child's values, not the add form. */
    @Test
    fun detailShowsTheChildsValuesWithoutTheAddForm() {
        val childId = childWithGlasses("Mia")
        family.loadHome()
        val detail = Robolectric.buildActivity(ChildProfileDetail::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChildProfileDetail::class.java).putExtra("child_id", childId)).setup().get()
        waitUntil { detail.findViewById<EditText>(R.id.etFirstName).text.toString() == "Mia" }
        assertTrue(detail.findViewById<View>(R.id.etFirstName).isShown)
        assertFalse(detail.findViewById<View>(R.id.editTextFirstName).isShown)
        assertFalse(binding(detail).textSave.isShown)
    }

    /** Job 12: the edit screen's unit switch sets the unit its degrees show in. */
    @Test
    fun editScreenDegreesFollowTheUnitSwitch() {
        val childId = childWithGlasses("Mia")
        family.loadHome()
        val edit = editScreen(editIntent(childId))
        val unit = edit.findViewById<View>(R.id.switch_degree_unit)
        unit.tap()   // diopters
        unit.tap()   // back to degrees
        idle()
        binding(edit).textLabelOne.tap()   // an eye's degree when the glasses started: the first degree offered
        val picked = shadowOf(edit).nextStartedActivity
        val picker = Robolectric.buildActivity(SelectMyopiaDegreeActivity::class.java, picked).setup().get()
        row(picker.findViewById(ResourceIds.degreeList), 0).findViewById<View>(R.id.tv_name).tap()
        shadowOf(edit).receiveResult(picked, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()
        assertEquals(api<EyeDegreeDao>().findAll()[1].value.toString(), edit.findViewById<TextView>(R.id.tvRightSide).text.toString())
    }

    /** Job 14: once a record exists, the summary sheet's own form adds the next one. */
    @Test
    fun eyeRecordIsAddedFromTheSummarySheet() {
        val controller = miasSummarySheet()
        val screen = controller.get()
        fun list() = screen.supportFragmentManager.findFragmentByTag("bottomSheetFragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list()?.adapter?.itemCount == 1 }
        val sheetView = screen.supportFragmentManager.findFragmentByTag("bottomSheetFragment")!!.requireView()
        val sheet = bindingOf<EyeCheckSummaryBinding3>(sheetView)
        sheetView.findViewById<View>(R.id.graphLayoutVisible).tap()   // "Add an eye record"
        sheet.filterLayout.tap()   // the date (a tap on the sheet opens its date picker): today
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        for (eye in listOf(sheet.minusLeftButton, sheet.minusRightButton)) {   // left eye, right eye: the first degree offered
            eye.tap()
            idle()
            val picked = shadowOf(screen).nextStartedActivity
            val picker = Robolectric.buildActivity(SelectMyopiaDegreeActivity::class.java, picked).setup().get()
            row(picker.findViewById(ResourceIds.degreeList), 0).findViewById<View>(R.id.tv_name).tap()
            shadowOf(screen).receiveResult(picked, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            idle()
        }
        sheet.actionText.tap()   // save
        waitUntil { list()?.adapter?.itemCount == 2 }
        controller.pause().stop().destroy()
    }

    /** Job 14: the records screen's rows show the unit the user picks. */
    @Test
    fun eyeRecordRowsFollowTheUnit() {
        val childId = family.parent.addChild("Mia")
        val parent = family.parent.profile
        call { api<ParentApi>().createMyopiaEyeRecord(PostUpdateMyopiaProgress("0", parent.accessToken!!, parent.parentID.toString(), childId, 8, 12, "03/10/2025")) }
        family.loadHome()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { home.findViewById<TextView>(R.id.tvChildCoins)?.text.toString() == "Mia Lee" }
        home.findViewById<View>(R.id.cardSix).tap()   // the eye record card
        val controller = Robolectric.buildActivity(UpdateEyeRecordActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val records = controller.get()
        val list = records.findViewById<RecyclerView>(R.id.month_list)
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf("10 March 2025", "175", "275"), texts(row(list, 0)))
        records.viewWithText("Diopters").tap()
        waitUntil { texts(row(list, 0)) == listOf("10 March 2025", "-1.75", "-2.75") }
        controller.pause().stop().destroy()
    }

    /** Job 13: a week with many posture alerts from the device of a child with glasses brings the weekly alert and its disclaimer. */
    @Test
    fun weeklyAlertOfABusyWeekShowsItsDisclaimer() {
        val (childId, childToken) = family.childInChildMode("Leo")
        repeat(36) { call { api<ChildBehaviourUpdateApi>().updateAndroidPosture(PostUpdateFaceToScreen("", childToken, childId, "1", "${it + 1}")) } }
        family.loadHome()
        val report = Robolectric.buildActivity(ChildReportActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChildReportActivity::class.java)
            .putExtra("child_id", childId.toString()).putExtra("child_name", "Leo").putExtra("wearing_glasses", true)).setup().get()
        val disclaimer = report.findViewById<TextView>(R.id.btDisclaimer)
        waitUntil { disclaimer.isShown }
        assertEquals("Based on this week's alerts from the child's device.", disclaimer.text.toString())
    }

    /** Job 14: the parent deletes the only child elsewhere; back on the eye check screen its reload finds no child. */
    @Test
    fun eyeCheckScreenOutlivesItsOnlyChildBeingDeletedElsewhere() {
        val childId = family.parent.addChild("Mia")
        val parent = family.parent.profile
        family.loadHome()
        val controller = Robolectric.buildActivity(EyeCheckActivity::class.java).setup()
        val screen = controller.get()
        waitUntil { screen.findViewById<TextView>(R.id.tv_name_ehs).text.startsWith("Mia") }
        call { api<ParentApi>().deleteChildProfile(PostUpdateChildAccountStatus(parent.accessToken!!, "", parent.parentID.toString(), "", childId, 0)) }
        controller.pause().resume()   // the reload finds no child and stores none
        settle()
        controller.pause().resume()
        assertTrue(screen.isFinishing)   // with no child left the screen closes
        controller.pause().stop().destroy()
    }

    /** Mia, with eleven eye records on the backend (a page holds ten); returns her id. */
    private fun miaWithElevenRecords(): Int {
        val childId = family.parent.addChild("Mia")
        val parent = family.parent.profile
        for (day in 1..11)
            call { api<ParentApi>().createMyopiaEyeRecord(PostUpdateMyopiaProgress("0", parent.accessToken!!, parent.parentID.toString(), childId, 1, 1, "03/%02d/2025".format(day))) }
        family.loadHome()
        return childId
    }

    /** Job 14: the summary sheet lists every record once they run past the first page. */
    @Test
    fun summarySheetListsRecordsPastTheFirstPage() {
        miaWithElevenRecords()
        val controller = Robolectric.buildActivity(EyeCheckActivity::class.java).setup()
        val screen = controller.get()
        waitUntil { screen.findViewById<TextView>(R.id.tv_name_ehs).text.startsWith("Mia") }
        (screen.findViewById<View>(R.id.imageCarousel).parent as ViewGroup).getChildAt(2).tap()   // the summary sheet and its records
        waitUntil {
            val list = screen.supportFragmentManager.findFragmentByTag("bottomSheetFragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            list?.adapter?.itemCount == 11
        }
        controller.pause().stop().destroy()
    }

    /** Job 14: the records screen lists every record once they run past the first page. */
    @Test
    fun recordsScreenListsRecordsPastTheFirstPage() {
        miaWithElevenRecords()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { home.findViewById<TextView>(R.id.tvChildCoins)?.text.toString() == "Mia Lee" }
        home.findViewById<View>(R.id.cardSix).tap()   // the eye record card
        val controller = Robolectric.buildActivity(UpdateEyeRecordActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.month_list)
        waitUntil { list.adapter?.itemCount == 10 }
        list.scrollToPosition(9)   // down to the first page's last record
        waitUntil { list.adapter?.itemCount == 11 }
        controller.pause().stop().destroy()
    }
}
