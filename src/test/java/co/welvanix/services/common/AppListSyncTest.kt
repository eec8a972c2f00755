/*
 * Checks that CommonDataPresenter's delayed app-list check sends a newly installed package to the
 * backend and uploads an icon for a package the backend already listed. The test first stores the
 * child's id and token, installs two packages through Robolectric's package manager and records
 * only the game with the backend. Only after that does it create the presenter and advance the
 * main looper. The result is read back through getChildAppListVsMaster as a set of package names.
 */
package co.welvanix.services.common

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import co.welvanix.ChildProfile
import co.welvanix.api.ChildProfileApi
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.backend.responseModels.AppInfo
import co.welvanix.backend.responseModels.ResponseChildUpdateChildAppListModel
import co.welvanix.base.AppPreferences
import co.welvanix.services.PlanoService
import co.welvanix.ui.children.Family
import co.welvanix.ui.start.TestBackend
import co.welvanix.ui.start.call
import co.welvanix.ui.start.waitUntil
import com.amazonaws.services.s3.AmazonS3Client
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 38: the child device's installed apps go to the backend, their icons to S3 (the stand-in's folder). */
@RunWith(RobolectricTestRunner::class)
class AppListSyncTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        // Each test gets a new temporary directory for the s3.stub.dir property, so files written
        // by an earlier test are not in it.
        System.setProperty("s3.stub.dir", Files.createTempDirectory("s3").toString())
    }

    @After
    fun tearDown() {
        TestBackend.stop()
        // childProfile is static state on PlanoService, so it is cleared here or this test's child
        // would still be set in the next test.
        PlanoService.childProfile = null
        stopKoin()
    }

    @Test
    fun installedAppsAreSyncedAndTheirIconsUploaded() {
        val family = Family()
        val parent = family.parent.profile
        val (childId, childToken) = family.childInChildMode("Mia")
        // The same id and token go both to the preferences and to PlanoService.childProfile, as
        // child mode stores them in both places.
        KoinContextHandler.get().get<AppPreferences>().apply { activeNewChildId = childId; childNewToken = childToken }
        PlanoService.childProfile = ChildProfile().apply { childID = childId; childAccessToken = childToken }
        for (name in listOf("com.example.game", "com.example.paint"))
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        val api = KoinContextHandler.get().get<ChildProfileApi>()
        // an earlier sync told the backend of the game
        call {
            api.updateChildAppList(PostUpdateBlockApp(childToken, "${parent.parentID}", childId,
                listAppInfoDetailModel = listOf(AppInfo().apply { packageName = "com.example.game"; name = "Game" })))
        }
        // known() returns a set of package names, so order and duplicates in the backend's answer
        // do not matter. A missing body or list fails the test at once through the !! checks.
        fun known() = (call { api.getChildAppListVsMaster(PostUpdateBlockApp(childToken, "${parent.parentID}", childId)) }
            .body()!!.data as ResponseChildUpdateChildAppListModel).childUpdateChildAppListModel!!.map { it.packageName }.toSet()
        // This is a handle taken before the sync. Its exists() turns true only once the game's
        // icon has been written under this key.
        val icon = AmazonS3Client.getStoredObject("app-production/AndroidAppProfile/", "com.example.game.PNG")

        // as PlanoService starts it; its app-list check runs 200 ms later
        CommonDataPresenter(app)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // The test polls because the upload and the list update finish off the main looper. Only
        // the paint app was new to the backend.
        waitUntil { icon.exists() && "com.example.paint" in known() }
        // The set must be exactly the two installed packages, the earlier game plus the newly
        // synced paint app, with nothing else added.
        assertEquals(setOf("com.example.game", "com.example.paint"), known())
    }
}
