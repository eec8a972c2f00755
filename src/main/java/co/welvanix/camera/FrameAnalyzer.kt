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

    /**
     * [frame] is one NV21 preview frame of [width] x [height]; the subclass gets it as a bitmap.
     */
    internal fun analyze(frame: ByteArray, width: Int, height: Int) {
        val task = processImage(InputImage.fromByteArray(frame, width, height, 0, InputImage.IMAGE_FORMAT_NV21)) ?: return
        task.addOnSuccessListener { results -> onFacesDetected(toBitmap(frame, width, height), results) }
            .addOnFailureListener { e -> onDetectionError(e) }
    }

    /** Decodes the NV21 frame (a Y plane, then V and U interleaved for each 2x2 block) into ARGB pixels. */
    private fun toBitmap(frame: ByteArray, width: Int, height: Int): Bitmap {
        val pixels = IntArray(width * height)
        for (row in 0 until height) {
            for (col in 0 until width) {
                val chroma = width * height + (row shr 1) * width + (col and 1.inv())
                val y = 1.164f * ((frame[row * width + col].toInt() and 0xff) - 16).coerceAtLeast(0)
                val v = (frame[chroma].toInt() and 0xff) - 128
                val u = (frame[chroma + 1].toInt() and 0xff) - 128
                val r = (y + 1.596f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.813f * v - 0.391f * u).toInt().coerceIn(0, 255)
                val b = (y + 2.018f * u).toInt().coerceIn(0, 255)
                pixels[row * width + col] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
