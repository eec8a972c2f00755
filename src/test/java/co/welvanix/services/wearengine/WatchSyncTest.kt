/*
 * Checks that the parent's phone, once WearEngineService runs, answers a paired watch with child
 * data from the backend. The test records a screen-time session for the child, pairs and connects
 * a fake watch, starts the service, and waits until the child's breakdown is stored locally. It
 * then sends auth and push requests from the watch and reads the phone's last reply each time.
 * Finally it checks that exactly one unique work named WearEngineWorker is registered.
 */
package co.welvanix.services.wearengine

import android.Manifest
import androidx.work.WorkManager
import co.welvanix.api.ChildBehaviourUpdateApi
import co.welvanix.backend.postModels.PostUpdateScreenTimeUsage
import co.welvanix.repository.ScreenTimeBreakDownDao
import co.welvanix.ui.children.Family
import co.welvanix.ui.start.TestBackend
import co.welvanix.ui.start.call
import co.welvanix.ui.start.waitUntil
import com.huawei.wearengine.PairedWatch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 41: the parent's phone answers the paired watch with the children's data the backend holds. */
@RunWith(RobolectricTestRunner::class)
class WatchSyncTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        // PairedWatch is reset before and after each test, so pairings and messages from another
        // test are never seen.
        PairedWatch.reset()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        TestBackend.stop()
        PairedWatch.reset()
        stopKoin()
    }

    private fun watchAsks(name: String): JSONObject {
        // The reply is taken as the last message the phone sent. This relies on the answer being
        // there when sendToPhone returns.
        PairedWatch.sendToPhone("watch-1", """{"msgType":"adhoc","msgName":"$name","UUID":"u-1"}""".toByteArray())
        return JSONObject(String(PairedWatch.received().last()))
    }

    @Test
    fun watchGetsTheChildProfilesAndScreenTimeTheBackendHolds() {
        val family = Family()
        val parent = family.parent.profile
        val (childId, childToken) = family.childInChildMode("Mia")
        call {
            KoinContextHandler.get().get<ChildBehaviourUpdateApi>()
                .updateScreenTime(PostUpdateScreenTimeUsage("session", "Android", childToken, childId, parent.parentID, 1, 1200))
        }
        PairedWatch.pair("watch-1", "GT 3")
        PairedWatch.connect("watch-1")

        // as MainActivity starts it
        Robolectric.buildService(WearEngineService::class.java).create().startCommand(0, 1)
        // The test waits for the local breakdown so the service has stored the backend's data
        // before the watch asks.
        waitUntil { KoinContextHandler.get().get<ScreenTimeBreakDownDao>().findByChildId("$childId") != null }

        // The auth reply must carry the id of the signed-in parent.
        assertEquals(parent.parentID, watchAsks("w2m_auth").getInt("parentID"))
        val answer = watchAsks("w2m_push")
        assertEquals("m2w_push", answer.getString("msgName"))
        val child = answer.getJSONArray("childProfiles").getJSONObject(0)
        assertEquals("Mia", child.getJSONObject("childPerInfo").getString("childFirstName"))
        // 20 minutes; the app truncates the sum of the hourly minutes, so a session across an hour may give 19
        assertTrue(child.getJSONObject("screenTime").getInt("totalUsageTime") in 19..20)
        // Exactly one work info means the service enqueued its worker once under that unique name.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("WearEngineWorker").get().size)
    }
}
