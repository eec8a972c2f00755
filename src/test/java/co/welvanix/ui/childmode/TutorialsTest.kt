/*
 * Runs each child tutorial to its end under Robolectric with faked inputs and checks that the
 * server records it. The safe-distance tutorial gets its input from the FrontCamera shadow and the
 * face detector's queued faces, the posture tutorial gets an accelerometer event sent through the
 * shadow SensorManager, and every countdown is run by advancing the main looper's clock. A
 * finished tutorial starts TutorialRewardActivity; the test then builds that screen from the
 * started intent and polls tutorialStatus until the backend reports CompletionStatus 1. The
 * backend is started once for the class and Koin is stopped after each test.
 */
package co.welvanix.ui.childmode

import android.Manifest
import android.content.Intent
import android.graphics.PointF
import android.os.Looper
import co.welvanix.base.AppPreferences
import co.welvanix.services.monitoring.FrontCamera
import co.welvanix.ui.childTutorial.TutorialMainActivity
import co.welvanix.ui.childTutorial.distance.SafeDistanceActivity
import co.welvanix.ui.childTutorial.posture.PostureActivity
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import co.welvanix.ui.childTutorial.eyeBreak.EyeBreakInstructionActivity
import co.welvanix.ui.childTutorial.eyeBreak.EyeBreakTimerActivity
import co.welvanix.ui.childTutorial.reward.TutorialRewardActivity
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceLandmark
import co.welvanix.ui.children.Family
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
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 33: the child tutorials complete and the server credits them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrontCamera::class])
class TutorialsTest {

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
    fun theTutorialListOpenedInChildModeStaysOpen() {
        Family().childModeOnThisDevice("Ben")
        KoinContextHandler.get().get<AppPreferences>().childEnable = true // as the child home stores it on every resume
        // Built with no intent extras; with childEnable set, the list must neither finish nor
        // start another screen.
        val main = Robolectric.buildActivity(TutorialMainActivity::class.java).setup().get()

        assertEquals(false, main.isFinishing)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun safeDistanceHeldForTheCountdownCompletesTheTutorial() {
        val childId = Family().childModeOnThisDevice("Ava")
        KoinContextHandler.get().get<AppPreferences>().childEnable = true
        // eyes 80 px apart in the 480 px frame: about 32 cm from the screen
        val safe = safeDistanceWithEyesAt(200f, 280f).get()

        val toReward = nextStarted(safe)
        assertEquals(TutorialRewardActivity::class.java.name, toReward.component!!.className)
        // The server's status is polled only after the reward screen has been built from the
        // started intent.
        Robolectric.buildActivity(TutorialRewardActivity::class.java, toReward).setup()
        waitUntil { tutorialStatus(childId, "FACE_TO_SCREEN") == 1 }
    }

    @Test
    fun tooCloseNeverFinishesTheCountdown() {
        Family().childModeOnThisDevice("Noa")
        // eyes 200 px apart: about 13 cm, too close
        val safe = safeDistanceWithEyesAt(140f, 340f).get()

        // With the eyes 200 px apart (340 minus 140), the same 7 s of looper time pass without the
        // reward screen being started.
        assertEquals(null, shadowOf(safe).nextStartedActivity)
    }

    @Test
    fun eyeBreakTakenToTheEndCompletesTheTutorial() {
        val childId = Family().childModeOnThisDevice("Zoe")
        val instruction = Robolectric.buildActivity(EyeBreakInstructionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EyeBreakInstructionActivity::class.java).putExtra("type", "50")).setup().get()
        instruction.viewWithText("Start the break").tap()

        val toTimer = nextStarted(instruction)
        assertEquals(EyeBreakTimerActivity::class.java.name, toTimer.component!!.className)
        val timer = Robolectric.buildActivity(EyeBreakTimerActivity::class.java, toTimer).setup().get()
        // Advances the main looper's clock by 13 s so the break timer can run through and start
        // its next screen before that screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))

        val toReward = nextStarted(timer)
        assertEquals(TutorialRewardActivity::class.java.name, toReward.component!!.className)
        Robolectric.buildActivity(TutorialRewardActivity::class.java, toReward).setup()
        waitUntil { tutorialStatus(childId, "EYE_BREAKS") == 1 }
    }

    @Test
    fun postureHeldUprightForTheCountdownCompletesTheTutorial() {
        val childId = Family().childModeOnThisDevice("Kai")
        val posture = postureHeldUpright().get()

        val toReward = nextStarted(posture)
        assertEquals(TutorialRewardActivity::class.java.name, toReward.component!!.className)
        Robolectric.buildActivity(TutorialRewardActivity::class.java, toReward).setup()
        waitUntil { tutorialStatus(childId, "POSTURE") == 1 }
    }

    @Test
    fun aChallengeFinishedInTheDistanceOrPostureTutorialRefreshesTheCardsOnceItsScreenHasGone() {
        val childId = Family().childModeOnThisDevice("Lia")
        // The challenges are created with the parent's token, while tutorialStatus reads with the
        // child's.
        val token = KoinContextHandler.get().get<AppPreferences>().parentNewToken
        // the parent's face-to-screen (1) and posture (3) challenges, each finished in its tutorial, whose screen then goes
        listOf(1 to { id: Int -> safeDistanceWithEyesAt(200f, 280f, id) }, 3 to { id: Int -> postureHeldUpright(id) }).forEachIndexed { n, (type, tutorial) ->
            val id = post("v2/Parent/CreateEyeHealthChallenge", mapOf("AccessToken" to token, "ChildID" to childId, "eyeHealthChallengeType" to type))!!
                .asJsonObject.getAsJsonObject("childEyeHealthChallenge").get("ChallengeID").asInt
            // Each tutorial helper gets the new ChallengeID, so its screen is started as that
            // challenge rather than as a plain tutorial.
            val screen = tutorial(id)
            assertEquals(TutorialRewardActivity::class.java.name, nextStarted(screen.get()).component!!.className)
            // The refresh is only awaited after the tutorial screen has been taken through pause,
            // stop and destroy.
            screen.pause().stop().destroy()
            // broadcastIntents keeps every broadcast of the test, so the count grows by one per
            // challenge: 1 after the face-to-screen one (n = 0), 2 after the posture one (n = 1).
            waitUntil { shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.count { it.action == "co.welvanix.REFRESH_CHILD_ACTIVITY_CARDS" } == n + 1 }
        }
    }

    /** The posture tutorial, 7 s after the phone is held upright in front of the child; with [challengeId], as the parent's challenge. */
    private fun postureHeldUpright(challengeId: Int = 0): ActivityController<PostureActivity> {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        // The accelerometer is added before the activity is built, so getDefaultSensor below
        // returns it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // EYE_CHALLENGE is true only for a nonzero id; the default 0 opens the plain tutorial.
        val posture = Robolectric.buildActivity(PostureActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PostureActivity::class.java)
            .putExtra("type", "50").putExtra("EYE_CHALLENGE", challengeId != 0).putExtra("EYE_CHALLENGE>ID", challengeId)).setup()
        // Gravity of 9.8 on the y axis with little on z is the reading of a phone held upright; it
        // is sent once, then the clock runs.
        val upright = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), floatArrayOf(0f, 9.8f, 0.5f)).build()
        shadowOf(sensors).sendSensorEventToListeners(upright)
        // Seven seconds of main-looper time let the countdown run; the controller is returned
        // still set up, so the caller can read its started intents or destroy it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        return posture
    }

    /** The safe-distance tutorial, 7 s after the front camera sees eyes at [leftX] and [rightX] px of its 480 px frame; with [challengeId], as the parent's challenge. */
    private fun safeDistanceWithEyesAt(leftX: Float, rightX: Float, challengeId: Int = 0): ActivityController<SafeDistanceActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The camera shadow is installed before the activity is built, and the face is queued
        // before frame() pushes a frame.
        FrontCamera.install()
        val safe = Robolectric.buildActivity(SafeDistanceActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SafeDistanceActivity::class.java)
            .putExtra("type", "50").putExtra("EYE_CHALLENGE", challengeId != 0).putExtra("EYE_CHALLENGE>ID", challengeId)).setup()
        FaceDetection.feedFaces(listOf(face(leftX, rightX)))
        FrontCamera.frame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        return safe
    }

    /**
     * Both eyes sit at y 180, so only the gap between the x values differs from case to case: 280
     * minus 200 gives 80 px.
     */
    private fun face(leftX: Float, rightX: Float) = Face(listOf(
        FaceLandmark(FaceLandmark.LEFT_EYE, PointF(leftX, 180f)), FaceLandmark(FaceLandmark.RIGHT_EYE, PointF(rightX, 180f))))

    /** The server's completion status of the child's tutorial [name]. */
    private fun tutorialStatus(childId: Int, name: String): Int {
        val token = KoinContextHandler.get().get<AppPreferences>().childNewToken
        // The call is made with the child's token; !! fails the test if post returns null.
        val all = post("v2/Child/GetChildTutorialsByChildID", mapOf("AccessToken" to token, "ChildID" to childId))!!
        val list = all.asJsonObject.getAsJsonObject("ChildTutorials").getAsJsonArray("childTutorials")
        // first throws NoSuchElementException when no tutorial carries that name.
        return list.map { it.asJsonObject }.first { it.get("TutorialTypeName").asString == name }.get("CompletionStatus").asInt
    }
}
