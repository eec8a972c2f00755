package co.welvanix.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import java.io.ByteArrayOutputStream

/**
 * Runs a detector over each camera frame and hands the result, with the frame, to the subclass.
 * A frame whose task fails goes to onDetectionError instead.
 */
abstract class FrameAnalyzer<T>(protected val context: Context) {

    abstract fun processImage(image: InputImage): Task<T>?

    abstract fun onFacesDetected(bitmap: Bitmap?, results: T)

    abstract fun onDetectionError(e: Exception)

    abstract fun stop()

    /**
     * [frame] is one NV21 preview frame of [width] x [height]; the subclass gets it as a bitmap.
     */
    internal fun analyze(frame: ByteArray, width: Int, height: Int) {
        val task = processImage(InputImage.fromByteArray(frame, width, height, 0, InputImage.IMAGE_FORMAT_NV21)) ?: return
        task.addOnSuccessListener { results -> onFacesDetected(toBitmap(frame, width, height), results) }
            .addOnFailureListener { e -> onDetectionError(e) }
    }

    private fun toBitmap(frame: ByteArray, width: Int, height: Int): Bitmap? {
        val jpeg = ByteArrayOutputStream()
        YuvImage(frame, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, jpeg)
        return BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size())
    }
}
