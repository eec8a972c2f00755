/*
 * Drives PlanoService's face-distance, posture, light and spectacles checks with fake camera
 * frames, sensor events and faces fed to the face detector, then asserts which alert dialogs are
 * showing. Each test starts from a fresh ChildDevice whose service session has already begun. Each
 * helper pushes one input and idles the main looper, so the service's handlers run before the
 * dialogs are checked. Distance alerts are also read back from the parent's daily face-to-screen
 * report on the backend.
 */
package co.welvanix.services.monitoring

import android.graphics.PointF
import android.hardware.Sensor
import android.os.Looper
import co.welvanix.api.ParentApi
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.dialogs.GoodDistanceDialog
import co.welvanix.dialogs.GoodPostureDialog
import co.welvanix.dialogs.LowLightDialog
import co.welvanix.dialogs.SpecDetectDialog
import co.welvanix.dialogs.WrongDistanceDialog
import co.welvanix.dialogs.WrongPostureDialog
import co.welvanix.services.PlanoService
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceLandmark
import java.time.LocalDate
import co.welvanix.ui.start.call
import co.welvanix.ui.start.post
import co.welvanix.ui.start.waitUntil
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder

/** Job 35: PlanoService watches the child's face distance, posture and light and raises its alerts over the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrontCamera::class])
class EyeMonitoringTest {

    private val device = ChildDevice()

    @Before
    fun setUp() {
        // setUp must come first, because startMonitoring needs the family and the child's token on
        // the backend before the service starts its session.
        device.setUp()
        device.startMonitoring()
    }

    @After
    fun tearDown() = device.tearDown()

    /** The front camera sees one face whose eyes are [eyeGap] pixels apart (the nearer, the wider). */
    private fun cameraSees(eyeGap: Float) {
        // The faces are queued before the frame so the detector returns them for that frame. Only
        // the right eye's x moves, so eyeGap alone sets the distance, e.g. 200 gives eyes at x=150
        // and x=350.
        FaceDetection.feedFaces(listOf(Face(listOf(FaceLandmark(FaceLandmark.LEFT_EYE, PointF(150f, 180f)),
            FaceLandmark(FaceLandmark.RIGHT_EYE, PointF(150f + eyeGap, 180f))))))
        FrontCamera.frame()
        // Runs pending main-looper work, so any dialog raised by the frame is already showing when
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sends one event to every registered listener. getDefaultSensor finds the sensor only because
     * startMonitoring added the accelerometer and light sensors.
     */
    private fun sensorReads(type: Int, vararg values: Float) {
        shadowOf(device.sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(device.sensors.getDefaultSensor(type)).setValues(values).setTimestamp(1).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Today's face-to-screen alerts in the parent's daily report. */
    private fun faceToScreenAlertsToday(): Int = call {
        // Adds up totalAlerts over every breakdown entry in today's report. A null entry counts as
        // 0, and each value is truncated to an Int.
        KoinContextHandler.get().get<ParentApi>().getDailyFaceToScreenReport(PostScreenTimeDay(device.parent.accessToken,
            "${device.childId}", "${device.parent.parentID}", date = LocalDate.now().toString()))
    }.body()!!.data!!.childDailyActivity!!.dailyActivityBreakDownList!!.sumOf { (it.totalAlerts ?: 0f).toInt() }

    @Test
    fun aFaceTooNearRaisesTheDistanceAlertAndIsReportedAndAGoodDistanceClearsIt() {
        cameraSees(eyeGap = 200f) // about 13 cm

        assertNotNull(device.shown<WrongDistanceDialog>())
        // This is polled because the alert reaches the report through the backend and not at once.
        // A count of exactly 1 shows that the single near frame raised a single alert.
        waitUntil { faceToScreenAlertsToday() == 1 }

        cameraSees(eyeGap = 50f) // about 52 cm

        assertNull(device.shown<WrongDistanceDialog>())
        assertNotNull(device.shown<GoodDistanceDialog>())
    }

    @Test
    fun aPhoneHeldFlatRaisesThePostureAlertAndHoldingItUpClearsIt() {
        // Gravity lies mostly on z, so the phone is flat. The reading at 302 moves it to y, which
        // means the phone is held upright.
        sensorReads(Sensor.TYPE_ACCELEROMETER, 0f, 0.5f, 9.8f)

        assertNotNull(device.shown<WrongPostureDialog>())

        sensorReads(Sensor.TYPE_ACCELEROMETER, 0f, 9.8f, 0.5f)

        assertNull(device.shown<WrongPostureDialog>())
        assertNotNull(device.shown<GoodPostureDialog>())
    }

    @Test
    fun lowLightRaisesItsAlertOnceTheSessionIsTenSecondsOld() {
        sensorReads(Sensor.TYPE_LIGHT, 12f)
        // The first dark reading comes within the session's first ten seconds, so no alert may
        // show yet.
        assertNull(device.shown<LowLightDialog>())

        // Moving the start 11 seconds back makes the session older than ten seconds without
        // waiting in real time.
        PlanoService.sessionStartTime = PlanoService.sessionStartTime!!.minusSeconds(11)
        sensorReads(Sensor.TYPE_LIGHT, 12f)

        assertNotNull(device.shown<LowLightDialog>())
    }

    /** A camera frame of a child who wears glasses goes to the spectacles check, which reminds the child to wear them. */
    @Test
    fun aFrameOfAChildWhoWearsGlassesReachesTheSpectaclesCheck() {
        // The child's profile is changed on the backend to say the child wears glasses, which is
        // what the spectacles check needs.
        post("v2/Child/UpdateChildProfile", mapOf("AccessToken" to device.parent.accessToken, "ChildID" to device.childId,
            "FirstName" to "Mia", "DOB" to "2016-05-01", "WearingGlass" to "true"))
        PlanoService.sessionStartTime = PlanoService.sessionStartTime!!.minusSeconds(6) // frames of the first 5 s go unchecked

        // No faces are fed before this frame. The frame alone is expected to reach the spectacles
        // check.
        FrontCamera.frame()

        // The test polls because the spectacles result arrives after the frame and not within a
        // single looper idle.
        waitUntil { device.shown<SpecDetectDialog>() != null }
    }
}
