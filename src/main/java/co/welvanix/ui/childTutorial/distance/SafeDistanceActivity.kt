/*
 * Drives a camera screen that estimates how far the child's face is from the display and rewards
 * holding about 30 cm for a six-second countdown. An inner analyzer receives ML Kit face results
 * for each frame and works out a distance from the pixel gap between the two eye landmarks. It
 * then switches the on-screen guidance between "adjust" and "perfect", and starts or cancels the
 * countdown. When the countdown finishes, the intent extras read at binding time choose one path:
 * post a call-to-action reward, post an eye-challenge completion, or open a reward screen
 * directly. The lifecycle callbacks pause the countdown, record page time and restart the camera
 * on configuration changes.
 */
package co.welvanix.ui.childTutorial.distance

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCTAReward
import co.welvanix.backend.postModels.PostCompleteEyeChallenge
import co.welvanix.backend.responseModels.ResponseChildTutorialDetailModel
import co.welvanix.backend.responseModels.ResponseCreateEyeHealthChallenge
import co.welvanix.base.BaseActivity
import co.welvanix.camera.CameraPreview
import co.welvanix.camera.CameraSource
import co.welvanix.camera.FrameAnalyzer
import co.welvanix.services.FaceDetectionReceiver
import co.welvanix.services.PlanoService
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.childTutorial.reward.TutorialRewardActivity
import co.welvanix.ui.childTutorial.reward.TutorialRewardTwoActivity
import co.welvanix.utils.Utils
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.FaceLandmark
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Screen state is shared between the lifecycle callbacks, the countdown timer and the frame
 * analyzer, which all read and write the flags below.
 */
class SafeDistanceActivity : BaseActivity(), DistanceNavigator {
    /**
     * Horizontal pixel gap between the eyes from the last frame that produced a distance; reset to
     * 0 when no face is found or detection fails.
     */
    private var eyeSpacing = 0f
    var type = ""
        private set
    private var faceDetected = false
    private var countdownTimer: CountDownTimer? = null
    /**
     * Multiplier in the similar-triangles distance formula used by the frame analyzer.
     */
    val focalLength = 100
    private var fromScreen: Int = 0
    /**
     * Keeps a new countdown from starting on every in-range frame; it is cleared whenever the
     * timer is cancelled.
     */
    private var isTimerRunning = false
    /**
     * Countdown length in milliseconds; with a one-second tick interval this gives about six
     * ticks.
     */
    private var countdownDuration = 6000
    private var cameraSource: CameraSource? = null
    private var cameraPreview: CameraPreview? = null
    var isEyeChallenge = false
        private set
    var eyeChallengeId: Int = 0
        private set
    /**
     * Set while the activity is paused so that frames arriving in the background cannot start a
     * countdown.
     */
    private var isPaused = false
    private var pauseTime: Long = 0
    private var resumeTime: Long = 0
    /**
     * True when the screen was opened with the "time" extra; leaving early then reports failure,
     * and a finished countdown posts a reward instead of opening a reward screen.
     */
    private var isCtaFlow: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_safe_distance
    }

    private val viewModel: DistanceViewModel by viewModel()

    /**
     * Reads all launch extras before the camera starts, so the analyzer and countdown see the
     * final flow flags.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this
        // A missing extra becomes the text "null" here, because a null value is placed in a string
        // template.
        type = "${intent.getStringExtra("type")}".trim()
        fromScreen = intent.getIntExtra("from",0)
        isEyeChallenge = intent.getBooleanExtra("EYE_CHALLENGE", false)
        // The key must match the sender's extra name exactly, including the ">" character.
        eyeChallengeId = intent.getIntExtra("EYE_CHALLENGE>ID", 0)
        isCtaFlow = intent.getBooleanExtra("time", false)
        // The camera source and analyzer are always created; only the preview depends on the
        // camera permission.
        initCamera()
        if (Utils.DurationFormatter.hasCameraPermission(this)){
            startCameraPreview()
        } else {
            Utils.DurationFormatter.showToast(
                Toast(this@SafeDistanceActivity),
                "Permission not granted to use camera",
                this
            )
        }

    }

    /**
     * Shares its call-to-action failure handling with onBackPressed, so both ways of leaving the
     * screen report failure the same way.
     */
    override fun close() {
        if (isCtaFlow){
            // Implicit broadcast telling listeners that the call-to-action was abandoned.
            val failureIntent = Intent("co.welvanix.action.CTA_FAILURE")
            sendBroadcast(failureIntent)
            // Explicit broadcast to the face detection receiver so that background face detection
            // starts again.
            val intent = Intent(this,FaceDetectionReceiver::class.java)
                .setAction("co.welvanix.action.START_FACE_DETECTION")
            sendBroadcast(intent)
            val activity = this
            // The runnable keeps a reference to this activity and opens child home five seconds
            // later, after finish() has already run.
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(activity, ChildHomeActivity::class.java)
                intent.putExtra("child_id", viewModel.preferences.childId())
                intent.putExtra("type", "Start Child Mode")
                activity.startActivity(intent)
            }, 5000)
        }
        finish()
    }

    /**
     * Does the same failure reporting as close() and then lets the default back handling finish
     * the screen.
     */
    override fun onBackPressed() {
        if (isCtaFlow){
            val failureIntent = Intent("co.welvanix.action.CTA_FAILURE")
            sendBroadcast(failureIntent)
            val intent = Intent(this, FaceDetectionReceiver::class.java)
                .setAction("co.welvanix.action.START_FACE_DETECTION")
            sendBroadcast(intent)
            val activity = this
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(activity, ChildHomeActivity::class.java)
                intent.putExtra("child_id", viewModel.preferences.childId())
                intent.putExtra("type", "Start Child Mode")
                activity.startActivity(intent)
            }, 5000)
        }
        super.onBackPressed()
    }

    /**
     * Handles the reward response. On success with no error and a call-to-action present, it opens
     * the first reward screen with "+points" when isSuccess is true and the second reward screen
     * otherwise; either way this screen finishes.
     */
    private val ctaRewardObserver =
        Observer<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> { t ->
            when (t.status) {
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }

                ApiResponse.Status.SUCCESS -> {
                    viewModel.loading = false
                    // A non-zero error code, or a success with no call-to-action, shows the server
                    // message as a toast and leaves the user on this screen.
                    if (t.data!!.errorCode == 0 && t.data.data!!.childTutorialCallToAction != null) {
                        if (t.data.data.childTutorialCallToAction!!.isSuccess) {
                            val intent = Intent(this, TutorialRewardActivity::class.java)
                            intent.putExtra("type", "+${t.data.data.childTutorialCallToAction!!.rewardedPoints}")
                            intent.putExtra("from", 1)
                            intent.putExtra("time",isCtaFlow)
                            startActivity(intent)
                            finish()
                        }else{
                            val intent = Intent(this, TutorialRewardTwoActivity::class.java)
                            intent.putExtra("from", 1)
                            intent.putExtra("time",isCtaFlow)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        Utils.DurationFormatter.showToast(
                            Toast(this@SafeDistanceActivity),
                            t.data.message,
                            this
                        )
                    }
                }

                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.DurationFormatter.showToast(
                        Toast(this@SafeDistanceActivity),
                        getString(R.string.dialog_error),
                        this
                    )
                }
            }
        }
    /**
     * Called from the countdown's onFinish; when there is no network it returns after a toast, and
     * the screen stays open with the timer already spent.
     */
    private fun submitCtaReward(){
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            Utils.DurationFormatter.showToast(
                Toast(this@SafeDistanceActivity),
                getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        // The tutorial type is fixed to FACE_TO_SCREEN, and the parent ID field is filled from the
        // stored tutorial ID.
        val request = PostCTAReward(
            accessToken = viewModel.preferences.sessionToken(),
            tutorialTypeName = "FACE_TO_SCREEN",
            childID = viewModel.preferences.childId(),
            parentID = viewModel.preferences.tutorialId()
        )
        viewModel.postCtaReward(request)
        // Navigation for this flow happens only in ctaRewardObserver, after the response arrives.
        viewModel.getChildCtaRewardLiveData().observe(this@SafeDistanceActivity, ctaRewardObserver)
    }

    /**
     * Does not navigate; a successful completion only broadcasts a request to refresh the child
     * activity cards.
     */
    private var challengeCompletionObserver =
        Observer<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>> { t ->
            when (t.status) {
                ApiResponse.Status.LOADING -> {
                    viewModel.loading = true
                }

                ApiResponse.Status.SUCCESS -> {
                    val intent = Intent("co.welvanix.REFRESH_CHILD_ACTIVITY_CARDS")
                    sendBroadcast(intent)
                    viewModel.loading = false
                }

                ApiResponse.Status.ERROR -> {
                    viewModel.loading = false
                    Utils.DurationFormatter.showToast(
                        Toast(this@SafeDistanceActivity),
                        getString(R.string.dialog_error),
                        this
                    )
                }
            }
        }

    /**
     * Unlike submitCtaReward, the caller does not wait for this result and goes straight to the
     * reward screen.
     */
    private fun submitEyeChallenge() {
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            Utils.DurationFormatter.showToast(
                Toast(this@SafeDistanceActivity),
                getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        // The arguments are positional: session token, child ID, tutorial ID, then the challenge
        // ID taken from the launch extras.
        val request = PostCompleteEyeChallenge(
            viewModel.preferences.sessionToken(),
            viewModel.preferences.childId(),
            viewModel.preferences.tutorialId(),
            eyeChallengeId
        )
        viewModel.postCompleteEyeChallenge(request)
        // Observed past the finish() that follows at once, so the answer still refreshes the cards.
        viewModel.getCompleteEyeChallengeLiveData().observeForever(challengeCompletionObserver)
    }

    /**
     * Started only from the analyzer once the face is in range; any cancel leads to a fresh
     * full-length timer the next time the face is in range.
     */
    private fun startCountdown() {
        isTimerRunning = true
        val timer = object : CountDownTimer(countdownDuration.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so a tick with 4200 ms left shows "4".
                findViewById<TextView>(R.id.tvCountdown).text = "${millisUntilFinished / 1000}"
            }

            // Runs only if no frame cancelled the timer during the whole countdown, meaning the
            // face stayed in range throughout.
            override fun onFinish() {
                // The call-to-action flow waits for the server response, while the other two
                // branches open a reward screen at once.
                if (isCtaFlow){
                    submitCtaReward()
                } else {
                    // The eye challenge passes "time" as false and forwards both challenge extras
                    // to the reward screen.
                    if (isEyeChallenge) {
                        submitEyeChallenge()
                        AnalyticsTracker.shared.trackPageTime(
                            this@SafeDistanceActivity,
                            "Complete Eye Health Challenge",
                            viewModel.preferences.tutorialId().toString(),
                            viewModel.preferences.childId().toString(),
                            "",
                            ""
                        )

                        val intent =
                            Intent(this@SafeDistanceActivity, TutorialRewardActivity::class.java)
                        intent.putExtra("type", type)
                        intent.putExtra("from", 1)
                        intent.putExtra("time", false)
                        intent.putExtra("EYE_CHALLENGE", isEyeChallenge)
                        intent.putExtra("EYE_CHALLENGE>ID", eyeChallengeId)
                        startActivity(intent)
                        finish()
                    } else {
                        // When opened with "from" set to 1 the screen goes to the second reward
                        // screen, which receives no "type" extra.
                        if (fromScreen == 1) {
                            val intent =
                                Intent(
                                    this@SafeDistanceActivity,
                                    TutorialRewardTwoActivity::class.java
                                )
                            intent.putExtra("from", 1)
                            intent.putExtra("time", isCtaFlow)
                            startActivity(intent)
                            finish()
                        } else {
                            val intent =
                                Intent(this@SafeDistanceActivity, TutorialRewardActivity::class.java)
                            intent.putExtra("type", type)
                            intent.putExtra("from", 1)
                            intent.putExtra("time", isCtaFlow)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        }
        countdownTimer = timer
        timer.start()
    }

    /**
     * Rebuilds the camera source and preview so the analyzer uses the new orientation; any
     * exception is swallowed and leaves the camera in whatever state it reached.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            stopCameraPreview()
            initCamera()
            startCameraPreview()
        } catch (_: Exception) {
        }
    }

    private fun initCamera() {
        initCameraSource()
    }

    private fun initCameraSource() {
        cameraSource = CameraSource(this)
        cameraSource?.setFrameAnalyzer(FaceDistanceAnalyzer(this))
    }

    /**
     * Creates a new preview on every call; it does nothing when initCamera has not run.
     */
    private fun startCameraPreview() {
        try {
            if (cameraSource == null) return
            cameraPreview = CameraPreview()
            cameraPreview!!.start(cameraSource!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the preview was never started, for example because permission was missing, the non-null
     * assertion throws and the exception is swallowed.
     */
    private fun stopCameraPreview() {
        try {
            if (cameraSource == null) return
            cameraPreview!!.stop()
        } catch (_: Exception) {
        }
    }


    /**
     * Stops the preview after the superclass teardown; the detector itself is closed through the
     * analyzer's stop().
     */
    override fun onDestroy() {
        super.onDestroy()
        stopCameraPreview()
    }

    /**
     * Cancelling here means a resumed screen needs another in-range frame to restart the countdown
     * from the full duration.
     */
    override fun onPause() {
        super.onPause()
        countdownTimer?.cancel()
        isPaused = true
        isTimerRunning = false
        pauseTime = System.currentTimeMillis()
        // Records page time by passing this pause timestamp and the last resume timestamp to the
        // duration formatter.
        AnalyticsTracker.shared.trackPageTime(
            this,
            "Distance Tutorial Screen",
            viewModel.preferences.tutorialId().toString(),
            viewModel.preferences.childId().toString(),
            Utils.DurationFormatter.formatDuration(pauseTime, resumeTime),
            ""
        )
    }

    /**
     * Clears isPaused first so that frames after resuming can start the countdown again.
     */
    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        isPaused = false
        // Once the tutorial was closed (exit flag set), child home replaces it on resume.
        if (viewModel.preferences.isExitTutorial) {
            val intent =
                Intent(this@SafeDistanceActivity, ChildHomeActivity::class.java).apply {
                    putExtra("child_id", viewModel.preferences.childId())
                    putExtra("type", "Start Child Mode")
                    putExtra("from", true)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }

            startActivity(intent)
            finishAffinity()
        }
    }

    /**
     * Inner class, so each frame result writes directly to the activity's flags, timer and views.
     */
    private inner class FaceDistanceAnalyzer constructor(context: Context) :
        FrameAnalyzer<List<Face>>(context) {

        private val detector: FaceDetector

        init {
            // Landmarks are needed because distance comes from the eye positions, and faces
            // smaller than 0.1 of the image are ignored.
            val options = FaceDetectorOptions.Builder()
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .setMinFaceSize(0.1f)
                .build()
            detector = FaceDetection.getClient(options)
        }

        /**
         * Both branches return the detector's task for the frame; the listeners in the second
         * branch add no behaviour.
         */
        override fun processImage(image: InputImage): Task<List<Face>>? {
            return if (PlanoService.childProfile == null) {
                detector.process(image)
            } else {
                detector.process(image)
                    .addOnSuccessListener {
                        // Task completed successfully
                    }
                    .addOnFailureListener {
                        // Task failed with an exception
                    }
            }
        }

        /**
         * Resets the detection state but leaves the views and any running countdown as they are.
         */
        override fun onDetectionError(e: Exception) {
            try {
                faceDetected = false
                eyeSpacing = 0f
            } catch (_: Exception) {
            }
        }

        override fun stop() {
            try {
                detector.close()
            } catch (_: Exception) {
            }
        }

        /**
         * Any exception while reading landmarks or updating views is swallowed, so that frame
         * changes nothing further.
         */
        override fun onFacesDetected(bitmap: Bitmap?, results: List<Face>) {
            try {
                if (results.isNotEmpty()) {
                    if (!faceDetected) {
                        faceDetected = true
                    }

                    var leftEyeX = 0f
                    var leftEyeY = 0f
                    var rightEyeX = 0f
                    var rightEyeY = 0f

                    // With several faces, the last face that has each landmark supplies that eye,
                    // so both eyes may come from different faces.
                    for (face in results) {
                        val leftEye = face.getLandmark(FaceLandmark.LEFT_EYE)
                        if (leftEye != null) {
                            leftEyeX = leftEye.position.x
                            leftEyeY = leftEye.position.y
                        }
                        val rightEye = face.getLandmark(FaceLandmark.RIGHT_EYE)
                        if (rightEye != null) {
                            rightEyeX = rightEye.position.x
                            rightEyeY = rightEye.position.y
                        }
                    }

                    // If any eye coordinate stays 0, distance stays 0.0 and takes the "too close"
                    // branch, showing "0cm" and a zero scale.
                    var distance = 0.0

                    if (leftEyeX != 0f && rightEyeX != 0f && leftEyeY != 0f && rightEyeY != 0f) {
                        val eyeDistance = abs(leftEyeX - rightEyeX)
                        val eyeDistanceY = abs(leftEyeY - rightEyeY)
                        // Calculate distance using similar triangles
                        // along the axis with the larger eye spacing
                        distance = if (eyeDistance >= eyeDistanceY) {
                            // The estimate is inversely proportional to the eye gap: doubling the
                            // pixel gap halves the distance. The axis with the larger spread is
                            // used, so gaps of 40 horizontal and 90 vertical take the vertical
                            // formula.
                            CameraSource.sourceSize.sensorScale() * (focalLength / CameraSource.sourceSize.horizontalSize()) * (480 / eyeDistance)
                        } else {
                            CameraSource.sourceSize.sensorScale() * (focalLength / CameraSource.sourceSize.verticalSize()) * (360 / eyeDistanceY)
                        }
                        eyeSpacing = abs(leftEyeX - rightEyeX)
                    }
                    // Distance is in tenths of the displayed centimetres, so 300 is the 30 cm
                    // boundary; any value below it cancels the countdown.
                    if (distance < 300) {
                        countdownTimer?.cancel()
                        isTimerRunning = false
                        findViewById<TextView>(R.id.tvInstruction).text =
                            getString(R.string.text_adjust_screen_30cm)
                        findViewById<ImageView>(R.id.ivDistanceCircle).setImageResource(R.drawable.white_radius_circle)
                        findViewById<ImageView>(R.id.ivFaceGuide).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvAdjustHint).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvCountdownLabel).visibility = View.GONE
                        findViewById<TextView>(R.id.tvCountdown).visibility = View.GONE
                        findViewById<TextView>(R.id.tvDistance).setTextColor(
                            ContextCompat.getColor(
                                this@SafeDistanceActivity,
                                R.color.black
                            )
                        )
                        // For example, 243 divided by 10 is 24.3, which rounds to "24cm".
                        findViewById<TextView>(R.id.tvDistance).text =
                            "${((distance) / 10).roundToInt()}cm"

                        // Calculate new size
                        val newWidth = (distance.roundToInt()) / 3

                        // Create scale animation
                        val imageView = findViewById<ImageView>(R.id.ivFaceGuide)
                        // The guide scales with distance: 243 gives newWidth 243/3 = 81 by integer
                        // division, so both scales are 0.81, which shrinks the guide as the face
                        // comes closer.
                        val animator = ObjectAnimator.ofPropertyValuesHolder(
                            imageView,
                            PropertyValuesHolder.ofFloat("scaleX", newWidth.toFloat() / 100),
                            PropertyValuesHolder.ofFloat("scaleY", newWidth.toFloat() / 100)
                        )
                        animator.duration = 10
                        animator.start()
                    } else {
                        // At or beyond the boundary the label always reads "30cm", whatever the
                        // measured value.
                        findViewById<TextView>(R.id.tvInstruction).text =
                            getString(R.string.text_perfect_distance)
                        findViewById<TextView>(R.id.tvDistance).setTextColor(
                            ContextCompat.getColor(
                                this@SafeDistanceActivity,
                                R.color.white
                            )
                        )
                        findViewById<ImageView>(R.id.ivDistanceCircle).setImageResource(R.drawable.bg_circle_green)
                        findViewById<TextView>(R.id.tvDistance).text =
                            "30cm"
                        findViewById<ImageView>(R.id.ivFaceGuide).visibility = View.GONE
                        findViewById<TextView>(R.id.tvAdjustHint).visibility = View.GONE
                        findViewById<TextView>(R.id.tvCountdownLabel).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvCountdown).visibility = View.VISIBLE

                        // Starts the countdown only once per in-range stretch, and only while the
                        // activity is not paused.
                        if (!isTimerRunning) {
                            if (!isPaused) {
                                startCountdown()
                            }
                        }
                    }

                } else {
                    // With no face in the frame, the countdown is cancelled and the face guide is
                    // hidden, unlike the too-close branch.
                    countdownTimer?.cancel()
                    isTimerRunning = false
                    findViewById<TextView>(R.id.tvInstruction).text =
                        getString(R.string.text_adjust_screen_30cm)
                    findViewById<ImageView>(R.id.ivDistanceCircle).setImageResource(R.drawable.white_radius_circle)
                    findViewById<ImageView>(R.id.ivFaceGuide).visibility = View.GONE
                    findViewById<TextView>(R.id.tvAdjustHint).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvCountdownLabel).visibility = View.GONE
                    findViewById<TextView>(R.id.tvCountdown).visibility = View.GONE
                    findViewById<TextView>(R.id.tvDistance).setTextColor(
                        ContextCompat.getColor(
                            this@SafeDistanceActivity,
                            R.color.black
                        )
                    )
                    findViewById<TextView>(R.id.tvDistance).text = "Too near"
                    faceDetected = false
                    eyeSpacing = 0f
                }
            } catch (_: Exception) {
            }
        }
    }
}
