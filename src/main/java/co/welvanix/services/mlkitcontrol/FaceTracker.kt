package co.welvanix.services.mlkitcontrol

import android.content.Context
import android.graphics.Bitmap
import co.welvanix.camera.CameraPreview
import co.welvanix.camera.CameraSource
import co.welvanix.camera.FrameAnalyzer
import co.welvanix.services.PlanoService
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.FaceLandmark
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.core.KoinComponent
import kotlin.math.abs
import kotlin.math.absoluteValue

class FaceTracker(
    private val context: Context,
    private val mlCommonController: MLCommonController
) : KoinComponent {
    private var frameSource: CameraSource? = null
    private var frameSession: CameraPreview? = null
    private var lastBitmap: Bitmap? = null
    private var hasFaces: Boolean = false
    private var eyeDistance = 0f

    val referenceSize = 100

    /**
     * Each call builds a new CameraSource with a fresh analyzer and drops the reference to any
     * previous one.
     */
    private fun startFrameSource() {
        // below method is use to initialize cameraSource
        frameSource = CameraSource(context)

        frameSource!!.setFrameAnalyzer(FaceAnalyzer(context))

    }

    // The flag is not used; the frame source is always created.
    fun prepare(enabled: Boolean) {
        startFrameSource()
    }

    /**
     * Turns frames into face results. Any face in view sets blockScreen; no face or a detection
     * error clears it and resets eyeDistance to 0.
     */
    private inner class FaceAnalyzer(context : Context) : FrameAnalyzer<List<Face>>(context) {

        // makes the face detector.
        private val detector: FaceDetector = FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .setMinFaceSize(0.1F)
                .build()
        )

        override fun processImage(image: InputImage): Task<List<Face>> {
            if (PlanoService.standby){
                return detector.process(image)
                    .addOnSuccessListener { }
                    .addOnFailureListener {
                    }


            }else{
                return detector.process(image)
            }
        }

        /**
         * Resets to the no-face state so the screen is not left blocked after a failed frame.
         */
        override fun onDetectionError(exception : Exception) {
            try {
                hasFaces = false
                PlanoService.blockScreen = false
                eyeDistance = 0f
            } catch (_: Exception) {
            }
        }

        // stops the face detector.
        override fun stop() {
            try {
                detector.close()
            } catch (_: Exception) {
            }
        }

        override fun onFacesDetected(bitmap : Bitmap?, results: List<Face>) {
            try {
                if (PlanoService.childProfile == null)
                    return

                lastBitmap = bitmap

                try {
                    // Joda reads a null instant as now, so with no sessionStartTime this check is
                    // never true. Otherwise frames from the first 5 seconds of a session are not
                    // reported as "specs".
                    if (PlanoService.childProfile != null && DateTime.now(DateTimeZone.UTC)
                            .minus(5000L).isAfter(PlanoService.sessionStartTime))
                        mlCommonController.handleDetection(null, null, lastBitmap, null, "specs")
                } catch (_: Exception) {
                }

                if (results.isNotEmpty()) {
                    PlanoService.blockScreen = true
                    if (!hasFaces) {
                        hasFaces = true
                    }
                    var eyeLeftX = 0f
                    var eyeRightX = 0f
                    var eyeLeftY = 0f
                    var eyeRightY = 0f
                    // With several faces, both eyes are taken from the last face on which both
                    // landmarks were found.
                    val faceArray = results.toTypedArray() 
                    for(face in faceArray) {
                        // below method is use to get
                        // left eye point.
                        val leftEye = face.getLandmark(FaceLandmark.LEFT_EYE)

                        // below method is use to get
                        // right eye point.
                        val rightEye = face.getLandmark(FaceLandmark.RIGHT_EYE)
                        if (leftEye != null && rightEye != null) {
                            eyeLeftX = leftEye.position.x
                            eyeLeftY = leftEye.position.y
                            eyeRightX = rightEye.position.x
                            eyeRightY = rightEye.position.y
                        }
                    }

                    // the distance is only estimated when both eyes were found
                    var distance = 0.0
                    // A coordinate of exactly 0 counts as not found; handleDetection is still
                    // called below with distance 0.0.
                    if (eyeLeftX != 0f && eyeRightX != 0f && eyeLeftY != 0f && eyeRightY != 0f) {
                        // Uses the axis on which the eyes are farther apart, so a head turned on
                        // its side is measured against the frame height. The value is inversely
                        // proportional to the eye gap: a 120 px horizontal gap gives 480 / 120 = 4
                        // before the other factors, and a 60 px gap gives 8.
                        val sizeValue = if (abs(eyeLeftX - eyeRightX) >= abs(eyeLeftY - eyeRightY)) {
                            (CameraSource.sourceSize.sensorScale() * (referenceSize / CameraSource.sourceSize.horizontalSize()) * (480 / abs(eyeLeftX - eyeRightX)).toDouble())
                        } else {
                            (CameraSource.sourceSize.sensorScale() * (referenceSize / CameraSource.sourceSize.verticalSize()) * (360 / abs(eyeLeftY - eyeRightY)).toDouble())
                        }
                        distance = sizeValue

                        // Always the horizontal gap, even when the vertical branch above was used.
                        eyeDistance = (eyeLeftX - eyeRightX).absoluteValue
                    }
                    mlCommonController.handleDetection(null, distance, null, null, "eye")
                } else {
                    hasFaces = false
                    PlanoService.blockScreen = false
                    eyeDistance = 0f
                }

            } catch (_: Exception) {
            }
        }
    }

    /**
     * Each call creates a new preview and keeps only the latest one in frameSession; any exception
     * is printed and swallowed.
     */
    fun start() {
        try {
            // the camera preview is only started
            // if the frame source exists
            if (frameSource != null) {
                // below line is use to start our camera source.
                frameSession = CameraPreview()

                frameSession!!.start(frameSource!!)
            }

        } catch (e: Exception) {
            // below line is use to handle exception and print our stack trace.
            e.printStackTrace()
        }
    }

    /**
     * The preview started here is stored in frameSession, so stop2 stops it. The analyzer is
     * replaced after the preview has started.
     */
    fun restart() {
        try {
            // the camera preview is only started
            // if the frame source exists
            val source = frameSource
            if (source != null) {
                // below line is use to start our camera source.
                frameSession = CameraPreview()
                frameSession!!.start(source)

                frameSource!!.setFrameAnalyzer(FaceAnalyzer(context))
            }


        } catch (e: Exception) {
            // below line is use to handle exception and print our stack trace.
            e.printStackTrace()
        }
    }


    fun stop2() {
        if (frameSource != null) {
            try {
                // Throws when start never created a preview; the exception is swallowed.
                frameSession!!.stop()
            } catch (_: Exception) {
            }
        }
    }
}
