package co.welvanix.services.mlkitcontrol

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Base64
import co.welvanix.api.ChildBehaviourUpdateApi
import co.welvanix.backend.postModels.PostLightIntensity
import co.welvanix.backend.postModels.PostUpdateSessionFaceToScreen
import co.welvanix.base.AppPreferences
import co.welvanix.services.PlanoService
import co.welvanix.services.common.EyeBehaviorDialogManager
import co.welvanix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.ByteArrayOutputStream

/**
 * Runs the child's eye-health monitoring for PlanoService: the front camera (face distance and
 * spectacles), the accelerometer (posture) and the light sensor. Each reading comes back through
 * handleDetection, which raises the matching alert through EyeBehaviorDialogManager. A third alert
 * of a kind in a row turns into its call-to-action dialog.
 */
class MLCommonController(private val context: Context) : KoinComponent {

    companion object {
        /** Below this face-to-screen distance (300 = 30 cm) the child is too near. */
        private const val NEAR_DISTANCE = 300.0
        /** Ambient light below this many lux is too dark for the screen. */
        private const val LOW_LIGHT_LUX = 50f
        /** The alert count at which the call-to-action dialog replaces the plain alert. */
        private const val ALERT_LIMIT = 3

        private var tooNearCount = 0
        private var postureCount = 0
        private var distanceAlertEnabled = false
        private var postureAlertEnabled = false

        fun getTooNearCount() = tooNearCount
        fun setTooNearCount(count: Int) { tooNearCount = count }
        fun getPostureCount() = postureCount
        fun setPostureCount(count: Int) { postureCount = count }
        fun getDistanceAlertEnabled() = distanceAlertEnabled
        fun setDistanceAlertEnabled(enabled: Boolean) { distanceAlertEnabled = enabled }
        fun getPostureAlertEnabled() = postureAlertEnabled
        fun setPostureAlertEnabled(enabled: Boolean) { postureAlertEnabled = enabled }
    }

    private val preferences: AppPreferences by inject()
    private val behaviourApi: ChildBehaviourUpdateApi by inject()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var dialogs = EyeBehaviorDialogManager(context)
    private val faceTracker = FaceTracker(context, this)
    private val postureListener = PostureSensorListener(this)
    private val lightListener = LightSensorListener(this)
    private var landscape = false
    private var detecting = false
    private var uprightPosture = true
    private var lowLight = false
    private var spectaclesChecked = false

    /** True while a call-to-action or the eye-break dialog is up. */
    val isDialogShowing: Boolean
        get() = dialogs.isBreakDialogShowing()

    fun setLandscape(landscape: Boolean) {
        this.landscape = landscape
    }

    /**
     * Starts over with a fresh camera source and analyzer, then starts detection.
     */
    fun startMonitoring() {
        stopDetection()
        faceTracker.prepare(landscape)
        startDetection()
    }

    fun startDetection() {
        if (detecting) return
        faceTracker.start()
        registerSensors()
        detecting = true
    }

    fun stopDetection() {
        faceTracker.stop2()
        sensorManager.unregisterListener(postureListener)
        sensorManager.unregisterListener(lightListener)
        detecting = false
    }

    fun restartDetection() {
        stopDetection()
        faceTracker.restart()
        registerSensors()
        detecting = true
    }

    private fun registerSensors() {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(postureListener, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
        sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)?.let {
            sensorManager.registerListener(lightListener, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    /**
     * Starts the alert timing and the per-session checks over.
     */
    fun resetTimers() {
        PlanoService.lastSessionTime = null
        lowLight = false
        spectaclesChecked = false
    }

    fun resetCount() {
        setTooNearCount(0)
        setPostureCount(0)
    }

    fun getDetectionCount() = dialogs.dailyRunningCount

    /**
     * One reading of the given type: "eye" with a distance, "posture" with the upright flag,
     * "light" with the lux level, "specs" with the camera frame.
     */
    fun handleDetection(upright: Boolean?, distance: Double?, bitmap: Bitmap?, lux: Float?, type: String) {
        when (type) {
            "eye" -> if (distance != null && distance > 0) {
                if (distance < NEAR_DISTANCE) {
                    if (getTooNearCount() >= ALERT_LIMIT) dialogs.showBreakDialog() else dialogs.showFaceDialog()
                } else {
                    dialogs.showWarningDialog()
                }
            }
            "posture" -> if (upright != null) {
                uprightPosture = upright
                if (!upright) {
                    if (getPostureCount() >= ALERT_LIMIT) dialogs.showSleepDialog() else dialogs.showPostureWarningDialog()
                } else {
                    dialogs.showSittingDialog()
                }
            }
            "light" -> if (lux != null) {
                if (lux < LOW_LIGHT_LUX) {
                    if (!lowLight) {
                        lowLight = true
                        dialogs.showReminderDialog()
                        updateLightIntensity(lux)
                    }
                } else {
                    lowLight = false
                }
            }
            "specs" -> if (bitmap != null && !spectaclesChecked) {
                spectaclesChecked = true
                checkSpectacles(bitmap)
            }
        }
    }

    /** Raises the posture warning again while the last reading was not upright. */
    fun showPostureWarning() {
        if (!uprightPosture) dialogs.showPostureWarningDialog()
    }

    /** A call-to-action left unanswered turns into the lost-reward notice. */
    fun showFarWarning() {
        dialogs.handleBreakDialog()
    }

    /** Closes the passing alerts; the distance and posture warnings stay while the fault lasts. */
    fun closeDialog() {
        dialogs.dismissAllDialogs()
    }

    /** Clears every alert, so another overlay can take the screen. */
    fun dismissDialog() {
        dialogs.dismissEverything()
    }

    /** The session time is used up: the eye-break prompt, unless a break is already running. */
    fun hideDialog() {
        if (PlanoService.restrictionsActive) dialogs.showActiveDialog()
    }

    fun removeViews() {
        dialogs.dismissEverything()
    }

    /** The dialogs are built again for the new configuration. */
    fun refreshLayout() {
        dialogs = EyeBehaviorDialogManager(context)
    }

    private fun updateLightIntensity(lux: Float) {
        val child = PlanoService.childProfile ?: return
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (!Utils.isNetworkAvailable(context)) return@launch
                behaviourApi.updateLightIntensity(PostLightIntensity(child.childID.toString(),
                    preferences.parentNewId.toString(), preferences.childNewToken ?: "",
                    child.sessionCount.toString(), lux.toString()))
            } catch (e: Exception) {
                // Failed updates are ignored
            }
        }
    }

    /**
     * The frame goes to the server, which tells whether the child should be wearing spectacles;
     * if so the spectacles reminder shows.
     */
    private fun checkSpectacles(bitmap: Bitmap) {
        val child = PlanoService.childProfile ?: return
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
        val encodedImage = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                if (!Utils.isNetworkAvailable(context)) return@launch
                val body = PostUpdateSessionFaceToScreen(preferences.childNewToken ?: "", child.childID, encodedImage)
                body.sessionNumber = child.sessionCount.toString()
                val response = behaviourApi.updateAndroidFaceInfo(body)
                if (response.isSuccessful && response.body()?.data?.isEyeglassesPrompt == true) {
                    dialogs.showIntroDialog()
                }
            } catch (e: Exception) {
                // Failed checks are ignored
            }
        }
    }
}
