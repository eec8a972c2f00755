/*
 * Drives the start of child mode under Robolectric, one screen at a time: each test builds an
 * activity, taps a view, reads the intent it started with nextStarted or shadowOf, and builds the
 * next activity from that intent, from the loading screen through the permission screen and the
 * child tour to the child home. grantChildModePermissions fakes every grant the permission screen
 * is tested with, so it has to run before the permission screen is built and its Continue is
 * tapped. The backend is started once for the class, goOnline runs before each test and Koin is
 * stopped after each one.
 */
package co.welvanix.ui.childmode

import android.Manifest
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Process
import android.provider.Settings
import co.welvanix.base.AppPreferences
import co.welvanix.binding.StartChildBinding4
import co.welvanix.repository.ChildProfileDao
import co.welvanix.services.MyAdmin
import co.welvanix.ui.childTour.ChildTourActivity
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.startChildMode.PermissionActivityNew
import co.welvanix.ui.startChildMode.StartChildModeLoadingActivity
import co.welvanix.ui.children.Family
import co.welvanix.ui.children.binding
import co.welvanix.ui.home.startChild.InactiveStartChildActivity
import co.welvanix.ui.start.*
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowSettings

/** Job 29: the parent starts child mode for a child, grants the permissions and reaches the child tour. */
@RunWith(RobolectricTestRunner::class)
class StartChildModeTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @Before
    fun online() = goOnline()

    @After
    fun tearDown() = stopKoin()

    /**
     * Besides the chain of screens, this checks what Continue leaves behind: the child's token
     * stored both on the child's DAO row and in the preferences, and an alarm aimed at the reset
     * receiver.
     */
    @Test
    fun parentGrantsThePermissionsAndTheChildTourOpens() {
        val childId = Family().storedChild("Mia")
        val loading = Robolectric.buildActivity(StartChildModeLoadingActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), StartChildModeLoadingActivity::class.java)
                .putExtra("child_id", childId)).setup().get()
        val toPermission = nextStarted(loading)
        assertEquals(PermissionActivityNew::class.java.name, toPermission.component!!.className)

        grantChildModePermissions()
        // Built only after the grants, so Continue sees them all.
        val permission = Robolectric.buildActivity(PermissionActivityNew::class.java, toPermission).setup().get()
        permission.viewWithText("Continue").tap()

        val toTour = nextStarted(permission)
        assertEquals(ChildTourActivity::class.java.name, toTour.component!!.className)
        val koin = KoinContextHandler.get()
        val token = koin.get<ChildProfileDao>().findByChildId(childId)!!.childAccessToken
        // isNullOrEmpty rejects both a missing and an empty token, so any stored token passes.
        assertTrue(!token.isNullOrEmpty())
        assertEquals(token, koin.get<AppPreferences>().childNewToken)
        // the 06:00 reset of the child's counters is armed
        val reset = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager::class.java)).nextScheduledAlarm!!
        // The alarm's PendingIntent is unwrapped through its shadow to reach the receiver class it
        // targets.
        assertEquals(co.welvanix.services.ResetChildSessionsBroadcastReceiver::class.java.name,
            shadowOf(reset.operation).savedIntent.component!!.className)
        // The trigger time is read as an hour in the JVM's default time zone, so the check holds
        // for the device's local 6 o'clock.
        assertEquals(6, java.util.Calendar.getInstance().apply { timeInMillis = reset.triggerAtTime }.get(java.util.Calendar.HOUR_OF_DAY))

        val tour = Robolectric.buildActivity(ChildTourActivity::class.java, toTour).setup().get()
        tour.viewWithText("Let's start").tap()
        val toHome = nextStarted(tour)
        assertEquals(ChildHomeActivity::class.java.name, toHome.component!!.className)
    }

    @Test
    fun withAPermissionMissingChildModeDoesNotStart() {
        val childId = Family().storedChild("Leo")
        grantChildModePermissions()
        // Denied after grantChildModePermissions, so only the camera is missing; done the other
        // way round, the grant would undo the denial.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        // The permission screen is opened straight from an intent here, skipping the loading
        // screen.
        val permission = Robolectric.buildActivity(PermissionActivityNew::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), PermissionActivityNew::class.java)
                .putExtra("child_id", childId)).setup().get()
        permission.viewWithText("Continue").tap()
        // Runs whatever Continue posted to the main looper before checking that nothing was
        // started.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(null, shadowOf(permission).nextStartedActivity)
        assertEquals("", KoinContextHandler.get().get<AppPreferences>().childNewToken)
    }

    private fun grantChildModePermissions() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(ComponentName(app, MyAdmin::class.java))
        // The value is a component name, the package and the service class joined by a slash,
        // which marks that accessibility service as enabled.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            app.packageName + "/co.welvanix.services.UninstallService")
    }

    @Test
    fun aChildWithNoLastNameIsOfferedChildModeByTheFirstName() {
        val childId = Family().storedChild("Ivy")
        // The child's stored last name is cleared through the DAO before the screen that reads it
        // is built.
        api<ChildProfileDao>().run { save(findByChildId(childId)!!.also { it.childLastName = null }) }
        // The id goes in as a String here, while the other screens in this file get it as an Int.
        val inactive = Robolectric.buildActivity(InactiveStartChildActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), InactiveStartChildActivity::class.java)
                .putExtra("child_id", childId.toString())).setup().get()
        idle()
        // With no last name, the title is the first name followed by a single space and nothing
        // else.
        assertEquals("Ivy ", inactive.binding<StartChildBinding4>().titleView.text.toString())
    }
}
