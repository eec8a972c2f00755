package co.welvanix.ui.childmode

import android.content.Intent
import co.welvanix.services.PlanoService
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.childTutorial.distance.SafeDistanceActivity
import co.welvanix.ui.childTutorial.eyeBreak.EyeBreakInstructionActivity
import co.welvanix.ui.childTutorial.posture.PostureActivity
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 30: the child home shows the child's name, challenges and points from the server; each challenge opens its tutorial; the shop tab. */
@RunWith(RobolectricTestRunner::class)
class ChildHomeTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @Before
    fun online() = goOnline()

    @After
    fun tearDown() {
        homes.forEach { it.destroy() } // the app keeps the open child home in a static until onDestroy
        PlanoService.childProfile = null
        stopKoin()
    }

    private val homes = mutableListOf<org.robolectric.android.controller.ActivityController<ChildHomeActivity>>()

    @Test
    fun childHomeGreetsTheChildAndShowsTheParentsChallenge() {
        val childId = Family().childModeOnThisDevice("Pia")
        // the parent has set a face-to-screen challenge (type 1) for the child
        post("v2/Parent/CreateEyeHealthChallenge", mapOf("AccessToken" to org.koin.core.context.KoinContextHandler.get()
            .get<co.welvanix.base.AppPreferences>().parentNewToken, "ChildID" to childId, "eyeHealthChallengeType" to 1))
        val home = childHome(childId)
        waitUntil { texts(home.window.decorView).any { it.startsWith("Hello") } }
        waitUntil { home.findViewById<android.widget.TextView>(co.welvanix.R.id.f2sPoints).text.toString() == "30" }
        // the eye-break and posture challenges the parent has not set show the points they pay too
        assertEquals(listOf("30", "30"), listOf(co.welvanix.R.id.eyePoints, co.welvanix.R.id.postPoints)
            .map { home.findViewById<android.widget.TextView>(it).text.toString() })

        // each challenge opens its own tutorial
        mapOf("Start distance challenge" to SafeDistanceActivity::class.java, "Start posture challenge" to PostureActivity::class.java,
            "Start eye break challenge" to EyeBreakInstructionActivity::class.java).forEach { (label, tutorial) ->
            home.viewWithText(label).tap()
            waitUntil { generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == tutorial.name } }
        }

        // the shop tab shows the child's products; back on the home, the shop's banner timer finds no view and skips
        home.viewWithDescription("Shop").tap()
        val products = { home.findViewById<androidx.recyclerview.widget.RecyclerView>(co.welvanix.R.id.rv_products) }
        waitUntil { products()?.getChildAt(0)?.getGlobalVisibleRect(android.graphics.Rect()) == true &&
            home.findViewById<androidx.viewpager2.widget.ViewPager2>(co.welvanix.R.id.vp_banner).adapter != null }
        home.viewWithDescription("Home").tap()
        val later = System.currentTimeMillis() + 2500
        waitUntil { System.currentTimeMillis() > later && texts(home.window.decorView).any { it.startsWith("Hello") } }
    }

    /** Job 32: a wrong parent password keeps the child in child mode. */
    @Test
    fun wrongParentPasswordKeepsChildMode() {
        val home = parentPasswordOnChildHome("Ben", "Wrong123")
        waitUntil { org.robolectric.shadows.ShadowToast.getLatestToast() != null }

        assertEquals(null, shadowOf(home).nextStartedActivity)
        assertEquals(false, home.isFinishing)
    }

    /** Job 32: the right parent password ends child mode and returns to the parent's login. */
    @Test
    fun rightParentPasswordReturnsToParentMode() {
        val home = parentPasswordOnChildHome("Ida", "Secret123")

        assertEquals(co.welvanix.ui.login.LoginActivity::class.java.name, nextStarted(home).component!!.className)
        assertEquals("", org.koin.core.context.KoinContextHandler.get().get<co.welvanix.base.AppPreferences>().childNewToken)
    }

    /** Job 32: a remote reset reaches the child home that was resumed several times and now lies behind another screen; it signs out once. */
    @Test
    fun remoteResetWhileTheChildHomeIsPausedSignsOutOnce() {
        val childId = Family().childModeOnThisDevice("Max")
        val home = childHome(childId)
        homes.last().pause().resume().pause().resume().pause()

        Robolectric.setupService(co.welvanix.PlanoFirebaseMessagingService::class.java).onMessageReceived(
            com.google.firebase.messaging.RemoteMessage.Builder("fcm").addData("type", "28").addData("childid", "$childId").build())
        idle()

        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(1, started.count { it == co.welvanix.ui.login.LoginActivity::class.java.name })
        assertEquals("", org.koin.core.context.KoinContextHandler.get().get<co.welvanix.base.AppPreferences>().childNewToken)
    }

    /** Job 30: yesterday's screen time within the allowance and no alerts earn the daily reward; it is paid once. */
    @Test
    fun childClaimsTheDailyRewardOnce() {
        val childId = Family().childModeOnThisDevice("Lea")
        // yesterday the child's device reported half an hour of screen time, as the monitoring service does
        PlanoService.childProfile = org.koin.core.context.KoinContextHandler.get().get<co.welvanix.repository.ChildProfileDao>()
            .findByChildId(childId)!!.also { it.dailyAllowanceUsed = 1800 }
        co.welvanix.services.api.ApiPresenter().updateStatus("Standby")
        waitUntil { child("v1/Child/AndroidChildModeStats", childId).getAsJsonObject("childmodestats").get("CurrentScreentime").asInt == 1800 }
        PlanoService.childProfile = null
        TestBackend.backend.passDays(1)
        val before = points(childId)

        // the daily reward notification (type 36) opens the child home, which opens the claim card
        val home = childHome(childId, notificationType = 36)
        waitUntil { texts(home.window.decorView).contains("Claim reward") }
        assertEquals("50", home.findViewById<android.widget.TextView>(co.welvanix.R.id.tvTotalPoints).text.toString())
        home.viewWithText("Claim reward").tap()
        // paid on the wallet; the card closes and the home shows the new points
        waitUntil { points(childId) == before + 50 && texts(home.window.decorView).let { "Claim reward" !in it && "${before + 50}" in it } }

        // a second claim the same day pays nothing (the claim label of the daily reward card, labelFourth, opens the card)
        waitUntil { texts(home.window.decorView).contains("Claim reward") || run { home.viewWithText("Check daily rewards").tap(); false } }
        home.viewWithText("Claim reward").tap()
        waitUntil { "Claim reward" !in texts(home.window.decorView) }
        assertEquals(before + 50, points(childId))
    }

    private fun child(path: String, childId: Int) = post(path, mapOf("AccessToken" to
        org.koin.core.context.KoinContextHandler.get().get<co.welvanix.base.AppPreferences>().childNewToken, "ChildID" to childId))!!.asJsonObject

    /** The points on the child's wallet in the backend. */
    private fun points(childId: Int) = child("v1/Child/ChildModeProfile", childId).getAsJsonObject("profile").get("PlanoPoints").asInt

    /** The child home of [name]'s device in child mode, with [password] sent from its parent-password card. */
    private fun parentPasswordOnChildHome(name: String, password: String): ChildHomeActivity {
        val home = childHome(Family().childModeOnThisDevice(name))
        waitUntil { texts(home.window.decorView).any { it.startsWith("Hello") } }
        home.viewWithDescription("Parent mode").tap()
        waitUntil { home.findViewById<android.widget.EditText>(co.welvanix.R.id.logoutPwd) != null }
        home.findViewById<android.widget.EditText>(co.welvanix.R.id.logoutPwd).apply { tap() }.setText(password)
        home.viewWithText("Sign in").tap()
        return home
    }

    private fun childHome(childId: Int, notificationType: Int = -1): ChildHomeActivity {
        val app = RuntimeEnvironment.getApplication()
        bindMonitoringService()
        return Robolectric.buildActivity(ChildHomeActivity::class.java,
            Intent(app, ChildHomeActivity::class.java).putExtra("child_id", childId).putExtra("type", "ChildTour")
            .putExtra("notification_type", notificationType)).also { homes += it }.setup().get()
    }
}
