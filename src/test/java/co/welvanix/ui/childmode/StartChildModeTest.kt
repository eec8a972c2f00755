package co.welvanix.ui.childmode

import android.Manifest
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Process
import android.provider.Settings
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.welvanix.ChildProfile
import co.welvanix.base.AppPreferences
import co.welvanix.binding.StartChildModeBinding1
import co.welvanix.repository.ChildProfileDao
import co.welvanix.services.MyAdmin
import co.welvanix.services.PlanoService
import co.welvanix.ui.childTour.ChildTourActivity
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.R
import co.welvanix.ui.startChildMode.PermissionActivityNew
import co.welvanix.ui.startChildMode.StartChildModeLoadingActivity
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

    @Test
    fun parentGrantsThePermissionsAndTheChildTourOpens() {
        val childId = loggedInParentWithChild("kim@example.com", "Mia")
        val loading = Robolectric.buildActivity(StartChildModeLoadingActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), StartChildModeLoadingActivity::class.java)
                .putExtra("child_id", childId)).setup().get()
        val toPermission = nextStarted(loading)
        assertEquals(PermissionActivityNew::class.java.name, toPermission.component!!.className)

        grantChildModePermissions()
        val permission = Robolectric.buildActivity(PermissionActivityNew::class.java, toPermission).setup().get()
        permission.viewWithText("Continue").performClick()

        val toTour = nextStarted(permission)
        assertEquals(ChildTourActivity::class.java.name, toTour.component!!.className)
        val koin = KoinContextHandler.get()
        val token = koin.get<ChildProfileDao>().findByChildId(childId)!!.childAccessToken
        assertTrue(!token.isNullOrEmpty())
        assertEquals(token, koin.get<AppPreferences>().childNewToken)
        // the 06:00 reset of the child's counters is armed
        val reset = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(co.welvanix.services.ResetChildSessionsBroadcastReceiver::class.java.name,
            shadowOf(reset.operation).savedIntent.component!!.className)
        assertEquals(6, java.util.Calendar.getInstance().apply { timeInMillis = reset.triggerAtTime }.get(java.util.Calendar.HOUR_OF_DAY))

        val tour = Robolectric.buildActivity(ChildTourActivity::class.java, toTour).setup().get()
        tour.viewWithText("Let's start").performClick()
        val toHome = nextStarted(tour)
        assertEquals(ChildHomeActivity::class.java.name, toHome.component!!.className)
    }

    @Test
    fun withAPermissionMissingChildModeDoesNotStart() {
        val childId = loggedInParentWithChild("ray@example.com", "Leo")
        grantChildModePermissions()
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val permission = Robolectric.buildActivity(PermissionActivityNew::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), PermissionActivityNew::class.java)
                .putExtra("child_id", childId)).setup().get()
        permission.viewWithText("Continue").performClick()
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
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            app.packageName + "/co.welvanix.services.UninstallService")
    }
}

/** A verified, logged-in parent (as the app stores the login) with one child in the store; returns the child's id. */
fun loggedInParentWithChild(email: String, child: String): Int {
    parentAccount(email)
    val profile = post("v1/Security/Authenticate", mapOf("Email" to email, "Password" to "Secret123"))!!.asJsonObject
        .getAsJsonObject("profile")
    val token = profile.get("Access_Token").asString
    val parentId = profile.get("ParentID").asInt
    post("v2/Child/CreateChildProfile", mapOf("AccessToken" to token, "FirstName" to child, "DOB" to "2016-05-01"))
    val childId = post("v1/Child/ChildProfiles", mapOf("AccessToken" to token))!!.asJsonObject
        .getAsJsonArray("profiles").last().asJsonObject.get("ChildID").asInt
    val koin = KoinContextHandler.get()
    koin.get<AppPreferences>().apply { parentNewToken = token; parentNewId = parentId }
    koin.get<ChildProfileDao>().save(ChildProfile().also { it.childID = childId; it.parentId = parentId; it.childFirstName = child })
    return childId
}

fun texts(v: android.view.View): List<String> = when (v) {
    is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    is android.widget.TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
    else -> emptyList()
}
