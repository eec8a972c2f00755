package co.welvanix.services

import android.app.Notification
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import co.welvanix.ChildProfile
import co.welvanix.PlanoFirebaseMessagingService
import co.welvanix.base.AppPreferences
import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.home.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import co.welvanix.ui.children.Family
import co.welvanix.ui.home.ParentSession
import co.welvanix.ui.start.TestBackend
import co.welvanix.ui.start.waitUntil

/** Job 39: push messages by type, as FCM hands them to PlanoFirebaseMessagingService, and the token update. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = KoinContextHandler.get().get<AppPreferences>()
    private val children get() = KoinContextHandler.get().get<ChildProfileDao>()
    private lateinit var service: PlanoFirebaseMessagingService

    @Before
    fun setUp() {
        TestBackend.start()
        service = Robolectric.setupService(PlanoFirebaseMessagingService::class.java)
    }

    @After
    fun tearDown() {
        TestBackend.stop()
        stopKoin()
    }

    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("fcm").apply { data.forEach { addData(it.first, it.second) } }.build())

    private fun shownNotifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun type28ReturnsTheChildDeviceToParentMode() {
        prefs.childNewToken = "child-token"
        prefs.activeNewChildId = 5
        prefs.childEnable = true
        children.save(ChildProfile().apply { childID = 5; childAccessToken = "child-token" })
        val admin = ComponentName(app, MyAdmin::class.java)
        val policy = app.getSystemService(DevicePolicyManager::class.java)
        shadowOf(policy).setActiveAdmin(admin)

        push("type" to "28", "childid" to "5")

        assertEquals(listOf("", "0", "false", ""), listOf(prefs.childNewToken, "${prefs.activeNewChildId}", "${prefs.childEnable}",
            children.findByChildId(5)!!.childAccessToken))
        assertFalse(policy.isAdminActive(admin))
        assertEquals(PlanoService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun type31RefreshesTheSessionSettingsFromTheBackend() {
        val (childId, childToken) = Family().childInChildMode("Mia")
        prefs.activeNewChildId = childId
        children.save(ChildProfile().apply {
            childID = childId; childAccessToken = childToken; isBlockAppsActive = true; isChildLockActive = true
        })

        push("type" to "31", "childid" to "$childId")
        waitUntil { shadowOf(app).broadcastIntents.any { it.action == "co.welvanix.action.UPDATE_CHILD_SETTINGS" } }

        val child = children.findByChildId(childId)!!
        assertFalse(child.isBlockAppsActive || child.isChildLockActive)
    }

    @Test
    fun types35And37NotifyTheParentAndOpenTheParentHome() {
        push("type" to "35", "title" to "Eye check due", "message" to "Mia is due for an eye check.")
        Thread.sleep(2) // each notification's id is the time in milliseconds
        push("type" to "37", "title" to "Reward request", "message" to "Mia asks for a reward.")

        val shown = shownNotifications()
        assertEquals(setOf("Eye check due", "Reward request"), shown.map { it.extras.getString(Notification.EXTRA_TITLE) }.toSet())
        shown.forEach { assertEquals(MainActivity::class.java.name, shadowOf(it.contentIntent).savedIntent.component!!.className) }
        // each opens as its own type
        assertEquals(mapOf("Eye check due" to 35, "Reward request" to 37), shown.associate {
            it.extras.getString(Notification.EXTRA_TITLE) to shadowOf(it.contentIntent).savedIntent.getIntExtra("notification_type", -1) })
    }

    @Test
    fun type36NotifiesTheChildAndOpensTheChildHome() {
        push("type" to "36", "typeNotify" to "36", "title" to "New reward", "message" to "You earned a crate!")

        val shown = shownNotifications().single()
        assertEquals("You earned a crate!", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(ChildHomeActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun newTokenIsSentToTheBackend() {
        ParentSession("dan@example.com")

        service.onNewToken("fcm-token-2")

        waitUntil { TestBackend.backend.deviceIdOf("dan@example.com") == "fcm-token-2" }
    }

    @Test
    fun newTokenAfterAMessageAboutAChildIsSentForThisDevicesParent() {
        val childId = ParentSession("dan@example.com").addChild("Mia")
        push("type" to "35", "childid" to "$childId", "title" to "Eye check due", "message" to "Mia is due for an eye check.")

        service.onNewToken("fcm-token-3")

        waitUntil { TestBackend.backend.deviceIdOf("dan@example.com") == "fcm-token-3" }
    }
}
