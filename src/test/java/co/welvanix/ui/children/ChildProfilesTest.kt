package co.welvanix.ui.children

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.PlanoApplication
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.api.ChildBehaviourUpdateApi
import co.welvanix.api.ParentApi
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateFaceToScreen
import co.welvanix.binding.AddChildBinding
import co.welvanix.binding.EyeCheckSummaryBinding
import co.welvanix.ui.addChild.AddChildActivity
import co.welvanix.ui.addChild.ChildProfileDetail
import co.welvanix.ui.addChild.EditChildActivity
import co.welvanix.ui.childActivity.ChildReportActivity
import co.welvanix.ui.childActivity.DailyF2SFragment
import co.welvanix.ui.childActivity.EyeCheckActivity
import co.welvanix.ui.eyeCheckSummary.SelectMyopiaDegreeActivity
import co.welvanix.ui.home.ParentSession.Companion.api
import co.welvanix.ui.home.ParentSession.Companion.call
import co.welvanix.ui.home.TestBackend
import co.welvanix.ui.home.waitUntil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assume.assumeTrue
import org.junit.Before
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
        fun backend() { TestBackend.backend }
    }

    private lateinit var family: Family

    @Before
    fun logIn() {
        assumeTrue(PlanoApplication.boxStore != null)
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun addsAChildOnceItHasAName() {
        family.loadHome()
        val screen = Robolectric.buildActivity(AddChildActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.editTextLastName).setText("Lee")
        screen.findViewById<EditText>(R.id.et_month).setText("05")
        screen.findViewById<EditText>(R.id.et_year).setText("2016")
        val form = binding(screen)
        form.radioThree.performClick()  // gender
        form.radioMale.performClick()   // no eye check yet
        form.radioOne.performClick()    // no glasses
        idle()

        form.textSave.performClick()
        idle()
        assertFalse(screen.isFinishing)
        assertEquals(emptyList<String>(), childNames())

        screen.findViewById<EditText>(R.id.editTextFirstName).setText("Mia")
        form.textSave.performClick()
        waitUntil { screen.isFinishing }
        assertEquals(listOf("Mia Lee"), childNames())
    }

    private fun binding(screen: Activity): AddChildBinding = screen.binding()

    @Test
    fun editsThenDeletesAChild() {
        val childId = family.parent.addChild("Mia")
        family.loadHome()
        val detail = Robolectric.buildActivity(ChildProfileDetail::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChildProfileDetail::class.java).putExtra("child_id", childId)).setup().get()
        binding(detail).imageLogo.performClick()   // edit
        val opened = shadowOf(detail).nextStartedActivity
        fun editScreen(intent: Intent) = Robolectric.buildActivity(EditChildActivity::class.java, intent).setup().get().also { screen ->
            waitUntil { screen.findViewById<EditText>(R.id.editTextFirstName).text.isNotEmpty() }
        }

        val edit = editScreen(opened)
        assertEquals("Mia", edit.findViewById<EditText>(R.id.editTextFirstName).text.toString())
        edit.findViewById<EditText>(R.id.editTextFirstName).setText("Maya")
        binding(edit).radioMale.performClick()     // no eye check yet
        binding(edit).textSave.performClick()
        waitUntil { edit.isFinishing }
        assertEquals(listOf("Maya Lee"), childNames())

        val again = editScreen(opened)
        binding(again).textCaption3.performClick() // delete
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { again.isFinishing }
        assertEquals(emptyList<String>(), childNames())
    }

    @Test
    fun dailyReportShowsThePostureAlertsTheChildsDevicePosted() {
        val (childId, childToken) = family.childInChildMode("Leo")
        repeat(2) {
            call { api<ChildBehaviourUpdateApi>().updateAndroidPosture(PostUpdateFaceToScreen("", childToken, childId, "1", "${it + 1}")) }
        }
        family.loadHome()
        val report = Robolectric.buildActivity(ChildReportActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChildReportActivity::class.java)
            .putExtra("child_id", childId.toString()).putExtra("child_name", "Leo")).setup().get()
        assertEquals("Leo", report.findViewById<TextView>(R.id.tvChildName).text.toString())
        // the tab that opens page 0 (the daily one): the second bound view of the report layout
        ((report.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // the daily alert chart that the app fills from the posture report
        waitUntil {
            val daily = report.supportFragmentManager.fragments.filterIsInstance<DailyF2SFragment>().firstOrNull()
            val data = daily?.view?.findViewById<BarChart>(ResourceIds.barChart)?.data
            data != null && (data.getDataSetByIndex(0) as BarDataSet).values.sumOf { it.y.toDouble() } == 2.0
        }
    }

    @Test
    fun addedEyeRecordShowsInTheRecordList() {
        family.parent.addChild("Mia")
        family.loadHome()
        val controller = Robolectric.buildActivity(EyeCheckActivity::class.java).setup()
        val screen = controller.get()
        idle()
        screen.findViewById<View>(R.id.tv_add_record_with_text).performClick()
        idle()
        val sheet = bindingOf<EyeCheckSummaryBinding>(screen.supportFragmentManager.findFragmentByTag("bottomSheetFragment")!!.requireView())

        sheet.textSecondary.performClick()   // the check date: today
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        for (eye in listOf(sheet.textTertiary, sheet.textQuaternary)) {   // left eye, right eye: the first degree offered
            eye.performClick()
            idle()
            val picked = shadowOf(screen).nextStartedActivity
            val picker = Robolectric.buildActivity(SelectMyopiaDegreeActivity::class.java, picked).setup().get()
            row(picker.findViewById(ResourceIds.degreeList), 0).findViewById<View>(R.id.tv_name).performClick()
            idle()
            shadowOf(screen).receiveResult(picked, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            idle()
        }
        sheet.textPrimary.performClick()     // save
        waitUntil { screen.supportFragmentManager.findFragmentByTag("bottomSheetFragment") == null }

        // the record list: the eye check card's summary
        waitUntil { screen.findViewById<TextView>(R.id.tv_name_ehs).text.startsWith("Mia") }
        // the included card's third bound view, beside the child carousel
        (screen.findViewById<View>(R.id.imageCarousel).parent as ViewGroup).getChildAt(2).performClick()
        waitUntil {
            val list = screen.supportFragmentManager.findFragmentByTag("bottomSheetFragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            list?.adapter?.itemCount == 1
        }
        controller.pause().stop().destroy()   // no answer still on its way reaches the next test
    }
}
