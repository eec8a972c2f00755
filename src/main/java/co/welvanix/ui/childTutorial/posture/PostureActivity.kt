/*
 * Runs a posture check driven by the accelerometer: each reading in onSensorChanged becomes a tilt
 * angle, which updates the on-screen circle and texts. While the angle stays within ±70 degrees, a
 * six-second countdown runs; leaving that range cancels it, and pausing the screen cancels it and
 * stops sensor updates. When the countdown finishes, the intent extras read in setDataBinding
 * choose the next step: a CTA reward request, an eye challenge claim, or a move to one of two
 * reward screens. Network answers come back through the view model's LiveData into the two
 * handle…Response methods, which set viewModel.loading and then navigate or show a toast.
 */
package co.welvanix.ui.childTutorial.posture

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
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
import co.welvanix.services.FaceDetectionReceiver
import co.welvanix.ui.childHome.ChildHomeActivity
import co.welvanix.ui.childTutorial.reward.TutorialRewardActivity
import co.welvanix.ui.childTutorial.reward.TutorialRewardTwoActivity
import co.welvanix.utils.Utils

import kotlin.math.atan
import kotlin.math.sqrt

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the view model's navigator through close and as its own accelerometer listener,
 * updating its views directly from each sensor callback.
 */
class PostureActivity : BaseActivity(), PostureView, SensorEventListener {

    private val viewModel by viewModel<PostureViewModel>()
    /**
     * Created in setDataBinding and created again in onResume only if it is still null. The
     * listener is unregistered in onPause and registered again in onResume.
     */
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    /**
     * Latest raw accelerometer readings, in m/s², overwritten on every accelerometer event.
     */
    private var accelerationX: Float = 0f
    private var accelerationY: Float = 0f
    private var accelerationZ: Float = 0f
    /**
     * Whole degrees, truncated toward zero by toInt. Real readings stay within about -89 to 89,
     * because 57.2 × π/2 ≈ 89.85.
     */
    private var tiltAngle: Int = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds; the timer ticks every 1000 ms.
     */
    private var countdownMillis = 6000
    /**
     * Comes from the "type" extra. If the extra is missing, toString on the null value gives the
     * text "null".
     */
    var type: String = ""
    /**
     * An approximation of 180/π, used to turn the atan result from radians into degrees.
     */
    private var radiansToDegrees = 57.2
    /**
     * Comes from the "time" extra. When true, the finished countdown requests a CTA reward, and
     * close or back broadcasts a CTA failure.
     */
    private var timeRewarded: Boolean = false
    /**
     * The difference between these two timestamps is reported as page time in onPause.
     */
    private var resumeTimeMillis: Long = 0L
    private var pauseTimeMillis: Long = 0L
    var eyeChallengeId: Int = 0
    /**
     * After a countdown with no time reward and no eye challenge, the value 1 leads to
     * TutorialRewardTwoActivity and any other value leads to TutorialRewardActivity.
     */
    private var from = 0
    private var eyeChallenge = false
    /**
     * Set by startCountdown and cleared when the angle leaves range or the screen pauses. onFinish
     * does not clear it, so after a countdown ends no new one starts until one of those happens.
     */
    private var timerRunning = false

    override fun getLayoutId(): Int {
        return R.layout.activity_posture
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the data binding variable id of the view model
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this
        // These launch options decide which branch the countdown's onFinish takes.
        type = intent.getStringExtra("type").toString().trim()
        from = intent.getIntExtra("from", 0)
        eyeChallenge = intent.getBooleanExtra("EYE_CHALLENGE", false)
        eyeChallengeId = intent.getIntExtra("EYE_CHALLENGE>ID", 0)
        timeRewarded = intent.getBooleanExtra("time", false)

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Reached through the view model's closeView. For a time-rewarded run it reports failure,
     * restarts face detection and posts the child home launch 5 seconds later on the main looper.
     * The posted task is not tied to this activity, so it still runs after finish.
     */
    override fun close() {
        if (timeRewarded) {
            sendBroadcast(Intent("co.welvanix.action.CTA_FAILURE"))
            sendBroadcast(
                Intent(this@PostureActivity, FaceDetectionReceiver::class.java).setAction(
                    "co.welvanix.action.START_FACE_DETECTION"
                )
            )

            Handler(Looper.getMainLooper()).postDelayed({
                launchChildHome()
            }, 5000L)
        }
        finish()
    }

    /**
     * Does the same time-rewarded steps as close, then uses the default back handling, which
     * finishes the activity.
     */
    override fun onBackPressed() {
        if (timeRewarded) {
            sendBroadcast(Intent("co.welvanix.action.CTA_FAILURE"))
            sendBroadcast(
                Intent(this@PostureActivity, FaceDetectionReceiver::class.java).setAction(
                    "co.welvanix.action.START_FACE_DETECTION"
                )
            )
            Handler(Looper.getMainLooper()).postDelayed({
                launchChildHome()
            }, 5000L)
        }
        super.onBackPressed()

    }

    /**
     * Stops the countdown and the sensor while the screen is hidden. Clearing timerRunning lets
     * the next in-range reading start a fresh six-second countdown.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        sensorManager!!.unregisterListener(this)
        timerRunning = false
        pauseTimeMillis = System.currentTimeMillis()
        // Reports time on screen, which Utils.getTimeDifference computes from this pause and the
        // last resume.
        AnalyticsTracker.shared.trackPageTime(
            this@PostureActivity,
            "Posture Tutorial",
            viewModel.preferences.getFamilyId().toString(),
            viewModel.preferences.getChildId().toString(),
            Utils.getTimeDifference(
                pauseTimeMillis,
                resumeTimeMillis
            ),
            ""
        )

    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
        // Makes sure the manager exists before the !! use below.
        if (sensorManager == null) {
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }
        sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        // Once the tutorial was closed (exit flag set) this screen is not shown. The child home screen replaces the whole task.
        if (viewModel.preferences.isExitTutorial) {
            val intent =
                Intent(this@PostureActivity, ChildHomeActivity::class.java)
            intent.putExtra("child_id", viewModel.preferences.getChildId())
            intent.putExtra("type", "Start Child Mode")
            intent.putExtra("from", true)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finishAffinity()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(event: SensorEvent?) {
        // The event is asserted non-null, and only accelerometer events are handled.
        if (event!!.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            accelerationX = event.values[0]
            accelerationY = event.values[1]
            accelerationZ = event.values[2]
            // tilt of the device against the horizontal plane, in degrees
            tiltAngle = (radiansToDegrees * atan(
                (accelerationZ / sqrt(
                    (accelerationX * accelerationX + accelerationY * accelerationY).toDouble(),
                )
                    .toFloat())
                    .toDouble(),
            )
                .toFloat()).toInt()
            // tiltAngle is atan(z / sqrt(x² + y²)) × 57.2, truncated. For example, x = 0, y = 9.8,
            // z = 9.8 gives atan(1) ≈ 0.785 rad, and 0.785 × 57.2 ≈ 44.9, shown as 44°. A phone
            // held upright (z ≈ 0) reads about 0°, and one lying flat reads about 89°.
            findViewById<TextView>(R.id.textAngle).text = "$tiltAngle°"
            // Any angle from -70 to 70 counts as good posture. A timer starts only if none is
            // running, so repeated in-range readings do not restart it.
            if (tiltAngle <= 70 && tiltAngle >= -70) {
                findViewById<ImageView>(R.id.imagePostureCircle).setImageResource(R.drawable.ic_correct_posture_circle)
                findViewById<TextView>(R.id.textPostureStatus).text =
                    getString(R.string.text_perfect_distance)
                findViewById<TextView>(R.id.textPostureHint).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.layoutPostureWarning).visibility = View.GONE
                findViewById<TextView>(R.id.textCountdownLabel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textCountdown).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageCountdown).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imagePostureCircle).rotation = tiltAngle.toFloat()
                if (!timerRunning) {
                    startCountdown()
                }
            } else {
                // Any out-of-range reading cancels the countdown, and returning to range starts it
                // over from six seconds.
                countDownTimer?.cancel()
                timerRunning = false
                findViewById<ImageView>(R.id.imagePostureCircle).setImageResource(R.drawable.ic_wrong_posture_circle)
                // Angles from 71 to 79 in either direction (for example 75 or -75) show the
                // "little higher" text; 80 and beyond shows the general adjust text.
                findViewById<TextView>(R.id.textPostureStatus).text = if (tiltAngle in 71..79 || tiltAngle in
                    -71 downTo -79
                ) {
                    getString(R.string.text_posture_little_higher)
                } else {
                    getString(R.string.text_adjust_posture)
                }
                findViewById<TextView>(R.id.textPostureHint).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.layoutPostureWarning).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textCountdownLabel).visibility = View.GONE
                findViewById<TextView>(R.id.textCountdown).visibility = View.GONE
                findViewById<ImageView>(R.id.imageCountdown).visibility = View.GONE
                findViewById<ImageView>(R.id.imagePostureCircle).rotation = tiltAngle.toFloat()
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Builds a new timer on each call and keeps the reference so the sensor handler and onPause
     * can cancel it.
     */
    private fun startCountdown() {
        timerRunning = true
        countDownTimer = object : CountDownTimer(countdownMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, truncated: 4999 ms shows as 4.
                findViewById<TextView>(R.id.textCountdown).text = (millisUntilFinished / 1000).toString()
            }

            // Branch order matters: a time-rewarded run is handled before the eye challenge, and
            // the eye challenge before the from check.
            override fun onFinish() {
                if (timeRewarded) {
                    // This branch stays on the screen; navigation waits for
                    // handleCtaRewardResponse.
                    requestCtaReward()
                } else {
                    if (eyeChallenge) {
                        // The navigation below happens whether or not the claim was sent, because
                        // without network claimEyeChallengeReward only shows a toast.
                        claimEyeChallengeReward()
                        AnalyticsTracker.shared.trackNamedPageTime(
                            this@PostureActivity,
                            "Complete Eye Health Challenge",
                            "Complete Eye Break Challenge/Complete F2S Challenge/Complete Posture Challenge",
                            viewModel.preferences.getFamilyId().toString(),
                            viewModel.preferences.getChildId().toString(),
                            "",
                            ""
                        )
                        val intent =
                            Intent(this@PostureActivity, TutorialRewardActivity::class.java)
                        intent.putExtra("type", type)
                        // Every branch passes from = 2 to the next reward screen.
                        intent.putExtra("from", 2)
                        intent.putExtra("time", false)
                        intent.putExtra("EYE_CHALLENGE", eyeChallenge)
                        intent.putExtra("EYE_CHALLENGE>ID", eyeChallengeId)
                        intent.putExtra("time", false)
                        startActivity(intent)
                        finish()

                    } else if (from == 1) {
                        val intent = Intent(
                            this@PostureActivity, TutorialRewardTwoActivity::class.java,
                        )
                        intent.putExtra("from", 2)
                        intent.putExtra("time", timeRewarded)
                        startActivity(intent)
                        finish()
                    } else {
                        val intent =
                            Intent(this@PostureActivity, TutorialRewardActivity::class.java)
                        intent.putExtra("type", type)
                        intent.putExtra("from", 2)
                        intent.putExtra("time", timeRewarded)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }.start()
    }


    /**
     * Lazy, so only one observer instance exists. LiveData ignores a second observe of the same
     * observer with the same owner, so repeated requestCtaReward calls do not stack observers.
     */
    @delegate:SuppressLint("SetTextI18n")
    private val ctaRewardObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>> { response ->
            handleCtaRewardResponse(response)
        }
    }

    @delegate:SuppressLint("SetTextI18n")
    private val challengeCompletionObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge>>> { response ->
            handleChallengeCompletionResponse(response)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun handleChallengeCompletionResponse(response: ApiResponse<DataEnvelope<ResponseCreateEyeHealthChallenge >>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.loading = true
            }

            ApiResponse.Status.SUCCESS -> {
                sendBroadcast(Intent("co.welvanix.REFRESH_CHILD_ACTIVITY_CARDS"))
                viewModel.loading = false
            }

            ApiResponse.Status.ERROR -> {
                viewModel.loading = false
                Utils.showToast(
                    Toast(this@PostureActivity),
                    getString(R.string.dialog_error),
                    this@PostureActivity,
                )
            }

            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleCtaRewardResponse(response: ApiResponse<DataEnvelope<ResponseChildTutorialDetailModel>>) {
        // Opens a reward screen only on SUCCESS with errorCode 0 and a non-null
        // childTutorialCallToAction. Any other success shows the server message as a toast and
        // keeps the user on this screen.
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                viewModel.loading = true
            }

            ApiResponse.Status.SUCCESS -> {
                viewModel.loading = false
                // data is asserted non-null whenever the status is SUCCESS.
                if (response.data!!.errorCode == 0) {
                    val ctaReward = response.data!!.data!!.childTutorialCallToAction
                    if (ctaReward != null) {
                        if (ctaReward.isSuccess) {
                            val intent =
                                Intent(this@PostureActivity, TutorialRewardActivity::class.java)
                            // Shows the points with a plus sign: rewardedPoints 10 becomes "+10".
                            intent.putExtra("type", "+${ctaReward.rewardedPoints}")
                            intent.putExtra("from", 2)
                            intent.putExtra("time", timeRewarded)
                            startActivity(intent)
                            finish()
                        } else {
                            // When the call reports isSuccess false, the user goes to the second
                            // reward screen instead.
                            val intent = Intent(
                                this@PostureActivity,
                                TutorialRewardTwoActivity::class.java
                            )
                            intent.putExtra("from", 2)
                            intent.putExtra("time", timeRewarded)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        Utils.showToast(
                            Toast(this@PostureActivity),
                            response.data!!.message,
                            this@PostureActivity,
                        )
                    }
                } else {
                    Utils.showToast(
                        Toast(this@PostureActivity),
                        response.data!!.message,
                        this@PostureActivity,
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                // Any failure shows the generic error text and leaves the user here.
                viewModel.loading = false
                Utils.showToast(
                    Toast(this@PostureActivity),
                    getString(R.string.dialog_error),
                    this@PostureActivity,
                )
            }

            else -> {
            }
        }
    }

    /**
     * Sends the POSTURE CTA claim with source, child and family ids from preferences. It then
     * observes the result with this activity as lifecycle owner, so delivery stops once the
     * activity is destroyed. Without network it only shows a toast, and the screen stays open.
     */
    private fun requestCtaReward() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this,
            )
        } else {
            val source = viewModel.preferences.getSource()
            val childId = viewModel.preferences.getChildId()
            val familyId = viewModel.preferences.getFamilyId()
            viewModel.submitCtaReward(
                PostCTAReward(
                    source, "POSTURE", childId, familyId
                ),
            )
            viewModel.ctaRewardResult.observe(this, ctaRewardObserver)
        }
    }

    /**
     * Opens child home without clearing flags. It is called only from the delayed task in close
     * and onBackPressed.
     */
    private fun launchChildHome() {
        val intent = Intent(this@PostureActivity, ChildHomeActivity::class.java)
        intent.putExtra("child_id", viewModel.preferences.getChildId())
        intent.putExtra("type", "Start Child Mode")
        startActivity(intent)
    }

    /**
     * Sends the completion for eyeChallengeId, which is 0 when the extra was missing.
     */
    private fun claimEyeChallengeReward() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this,
            )
        } else {
            viewModel.submitEyeChallenge(
                PostCompleteEyeChallenge(
                    viewModel.preferences.getSource(),
                    viewModel.preferences.getChildId(),
                    viewModel.preferences.getFamilyId(),
                    eyeChallengeId,
                ),
            )
            // Observed past the finish() that follows at once, so the answer still refreshes the cards.
            viewModel.eyeChallengeResult.observeForever(challengeCompletionObserver)

        }
    }
}
