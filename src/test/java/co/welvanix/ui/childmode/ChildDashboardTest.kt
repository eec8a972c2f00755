package co.welvanix.ui.childmode

import android.content.Intent
import android.view.View
import android.widget.TextView
import co.welvanix.R
import co.welvanix.base.AppPreferences
import co.welvanix.repository.ChildProfileDao
import co.welvanix.services.PlanoService
import co.welvanix.ui.childMode.BehaviourModeActivity
import co.welvanix.ui.childMode.ChildModeActivity
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.pointsTour.ChildGoldTutorialFragment1
import co.welvanix.ui.pointsTour.ChildGoldTutorialFragment2
import co.welvanix.ui.children.Family
import co.welvanix.ui.children.bindMonitoringService
import co.welvanix.ui.start.*
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Job 31: the child dashboard shows the child's points, runs the gold points tour and opens the behaviour view. */
@RunWith(RobolectricTestRunner::class)
class ChildDashboardTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    private val screens = mutableListOf<ActivityController<*>>()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun online() = goOnline()

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() } // the dashboard stays on the EventBus until onDestroy
        Thread.setDefaultUncaughtExceptionHandler(handler) // the dashboard sets its own for the process
        PlanoService.childProfile = null
        stopKoin()
    }

    @Test
    fun dashboardShowsThePointsRunsTheGoldTourAndOpensTheBehaviourView() {
        val childId = Family().childModeOnThisDevice("Eva")
        val token = KoinContextHandler.get().get<AppPreferences>().childNewToken
        // the child has earned points on the server by finishing a tutorial
        post("v2/Child/UpdateChildSpecificTutorialStatusByChildID", mapOf("AccessToken" to token, "ChildID" to childId,
            "tutorialTypeName" to "POSTURE", "completionStatus" to 1))
        val points = post("v1/Child/ChildModeProfile", mapOf("AccessToken" to token, "ChildID" to childId))!!.asJsonObject
            .getAsJsonObject("profile").get("PlanoPoints").asInt

        KoinContextHandler.get().get<AppPreferences>().childEnable = true // as the child home sets it
        val dashboard = dashboard(childId)
        waitUntil { dashboard.findViewById<TextView>(R.id.gold_points).text.toString() == "$points" }
        // opening the dashboard with no reset pending keeps child mode
        assertEquals(null, shadowOf(dashboard).peekNextStartedActivity()?.component?.className)
        assertEquals(token, KoinContextHandler.get().get<ChildProfileDao>().findByChildId(childId)!!.childAccessToken)
        // two of the three tutorials are left
        waitUntil { dashboard.findViewById<TextView>(R.id.blue).text.toString() == "2" }

        // the gold tour: its first page, "next" to the second, "close" ends the tour
        dashboard.viewWithText("Gold points tour").tap()
        waitUntil { tourPage(dashboard) is ChildGoldTutorialFragment1 }
        dashboard.viewWithDescription("Next").tap()
        waitUntil { tourPage(dashboard) is ChildGoldTutorialFragment2 }
        tourPage(dashboard)!!.requireView().findViewById<View>(R.id.iv_box).tap()
        waitUntil { tourPage(dashboard) == null }
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.frameLayout).visibility)

        // the behaviour view shows the same points from the server
        dashboard.viewWithDescription("Behaviour").tap()
        val toBehaviour = nextStarted(dashboard)
        assertEquals(BehaviourModeActivity::class.java.name, toBehaviour.component!!.className)
        val behaviour = Robolectric.buildActivity(BehaviourModeActivity::class.java, toBehaviour).also { screens += it }.setup().get()
        waitUntil { behaviour.findViewById<TextView>(R.id.textPlanoPoints).text.toString() == "$points" }
    }

    /** Job 31: once the parent has ended child mode from afar, the dashboard's server call is refused and the child is signed out. */
    @Test
    fun dashboardOfAChildWhoseModeWasEndedReturnsToLogin() {
        val childId = Family().childModeOnThisDevice("Rey")
        post("v1/Child/ResetMode", mapOf("AccessToken" to KoinContextHandler.get().get<AppPreferences>().parentNewToken, "ChildID" to childId))

        val dashboard = dashboard(childId)
        assertEquals(LoginActivity::class.java.name, nextStarted(dashboard).component!!.className)
        assertEquals("", KoinContextHandler.get().get<ChildProfileDao>().findByChildId(childId)!!.childAccessToken)
    }

    /** Job 31: the dashboard opened for a child whose id is not stored yet stores it and shows the child's points. */
    @Test
    fun dashboardOpenedForAChildNotYetStoredShowsItsPoints() {
        val childId = Family().childModeOnThisDevice("Ada")
        val points = post("v1/Child/ChildModeProfile", mapOf("AccessToken" to KoinContextHandler.get().get<AppPreferences>().childNewToken,
            "ChildID" to childId))!!.asJsonObject.getAsJsonObject("profile").get("PlanoPoints").asInt
        KoinContextHandler.get().get<AppPreferences>().activeNewChildId = 0

        val dashboard = dashboard(childId)
        waitUntil { dashboard.findViewById<TextView>(R.id.gold_points).text.toString() == "$points" }
        assertEquals(childId, KoinContextHandler.get().get<AppPreferences>().activeNewChildId)
    }

    private fun tourPage(dashboard: ChildModeActivity) = dashboard.supportFragmentManager.findFragmentById(R.id.frameLayout)

    /** The dashboard opened for [childId], with the monitoring service it binds. */
    private fun dashboard(childId: Int): ChildModeActivity {
        val app = RuntimeEnvironment.getApplication()
        bindMonitoringService()
        return Robolectric.buildActivity(ChildModeActivity::class.java,
            Intent(app, ChildModeActivity::class.java).putExtra("child_id", childId)).also { screens += it }.setup().get()
    }
}
