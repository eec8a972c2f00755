package co.welvanix.services.monitoring

import android.Manifest
import android.app.Dialog
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import co.welvanix.backend.responseModels.Profile
import co.welvanix.base.AppPreferences
import co.welvanix.services.PlanoService
import co.welvanix.ui.children.Family
import co.welvanix.ui.start.TestBackend
import co.welvanix.ui.start.waitUntil
import co.welvanix.services.mlkitcontrol.MLCommonController
import com.google.mlkit.vision.face.FaceDetection
import java.time.Duration
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * A child's device in child mode: a parent and child on the backend stand-in, what the child-mode start stores
 * (PermissionActivityNew: the child's token in its profile and in the preferences, the active child id), then
 * PlanoService started as the child home starts it.
 */
class ChildDevice {
    val app = RuntimeEnvironment.getApplication()
    val sensors: SensorManager = app.getSystemService(SensorManager::class.java)
    lateinit var parent: Profile
    var childId = 0
    lateinit var childToken: String
    private var service: ServiceController<PlanoService>? = null
    private var lastUsed = 1L

    /** The parent's account and child; [parentSetup] runs before child mode starts (the parent's settings). */
    fun setUp(parentSetup: ChildDevice.() -> Unit = {}) {
        // A new process: nothing of an earlier child session is left in the service's shared state.
        PlanoService.sessionStartTime = null
        PlanoService.lastSessionTime = null
        MLCommonController.setTooNearCount(0)
        MLCommonController.setPostureCount(0)
        FaceDetection.feedFaces(emptyList())
        TestBackend.start()
        val family = Family()
        parent = family.parent.profile
        childId = family.childModeOnThisDevice("Mia")
        childToken = prefs.childNewToken
        parentSetup()
    }

    /** Child mode on: the camera may be used, the sensors are there, and the child home starts PlanoService. */
    fun startMonitoring() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        FrontCamera.install()
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT))
        service = Robolectric.buildService(PlanoService::class.java, Intent(app, PlanoService::class.java).putExtra("child_id", childId))
            .create().startCommand(0, 1)
        // The session starts on the backend and today's session settings arrive.
        waitUntil { PlanoService.sessionStartTime != null && PlanoService.childProfile?.dailyReset == false }
    }

    fun tearDown() {
        service?.destroy()
        PlanoService.childProfile = null // the process ends with the test
        TestBackend.stop()
        stopKoin()
    }

    val prefs get() = KoinContextHandler.get().get<AppPreferences>()

    /** An app installed on the device (before child mode starts, so the service knows it). */
    fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg }
    })

    /** The child brings [pkg] to the front. */
    fun open(pkg: String) {
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(0)
                .setLastTimeStamp(Long.MAX_VALUE / 2).setLastTimeUsed(lastUsed++).build())
    }

    /** Lets the service's one-second ticks run until [done] holds (at most [seconds] ticks). */
    fun tickUntil(seconds: Int = 30, done: () -> Boolean) {
        repeat(seconds) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        check(done()) { "not reached in $seconds s" }
    }

    inline fun <reified T : Dialog> shown(): T? = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }
}

/** The device's front camera: Robolectric's camera, which also keeps the one the app takes frames from (@Config shadows). */
@Implements(Camera::class)
class FrontCamera : ShadowCamera() {
    @Implementation
    public override fun setPreviewCallback(cb: Camera.PreviewCallback?) {
        super.setPreviewCallback(cb)
        if (cb != null) inUse = this
    }

    companion object {
        private var inUse: ShadowCamera? = null

        fun install() {
            inUse = null
            addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        }

        /** One 480x360 NV21 preview frame from the camera the app opened. */
        fun frame() = inUse!!.invokePreviewCallback(ByteArray(480 * 360 * 3 / 2))
    }
}
