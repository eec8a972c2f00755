package co.welvanix.camera

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * Runs a detector over each camera frame and hands the result, with the frame, to the subclass.
 * A frame whose task fails goes to onDetectionError instead.
 */
abstract class FrameAnalyzer<T>(protected val context: Context) {

    abstract fun processImage(image: InputImage): Task<T>?

    abstract fun onFacesDetected(bitmap: Bitmap?, results: T)

    abstract fun onDetectionError(e: Exception)

    abstract fun stop()

    internal fun analyze(frame: Bitmap) {
        val task = processImage(InputImage.fromBitmap(frame, 0)) ?: return
        task.addOnSuccessListener { results -> onFacesDetected(frame, results) }
            .addOnFailureListener { e -> onDetectionError(e) }
    }
}
