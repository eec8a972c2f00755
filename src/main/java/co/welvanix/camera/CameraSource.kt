package co.welvanix.camera

import android.content.Context
import android.graphics.Bitmap

/**
 * One stream of front-camera frames, handed to the analyzer set on it while a preview runs.
 *
 * The camera itself is a device: its frames arrive through [deliver], which stands for the camera
 * hardware handing over a preview frame. Every running source receives each frame.
 */
class CameraSource(context: Context) {

    private var frameAnalyzer: FrameAnalyzer<*>? = null

    /**
     * Replaces the analyzer; the one it replaces is stopped.
     */
    fun setFrameAnalyzer(analyzer: FrameAnalyzer<*>) {
        frameAnalyzer?.stop()
        frameAnalyzer = analyzer
    }

    internal fun start() {
        running.add(this)
    }

    internal fun stop() {
        running.remove(this)
        frameAnalyzer?.stop()
    }

    private fun onFrame(frame: Bitmap) {
        frameAnalyzer?.analyze(frame)
    }

    /**
     * Frame geometry of the front camera, used to turn the eye gap in pixels into a distance in
     * millimetres: at 300 (30 cm) an adult eye gap of 63 mm spans about 86 of 480 pixels.
     */
    class SourceSize(private val width: Float, private val height: Float, private val scale: Double) {
        fun sensorScale(): Double = scale
        fun horizontalSize(): Float = width
        fun verticalSize(): Float = height
    }

    companion object {
        private val running = LinkedHashSet<CameraSource>()

        val sourceSize = SourceSize(480f, 360f, 258.0)

        /**
         * A preview frame from the camera, given to every running source.
         */
        fun deliver(frame: Bitmap) {
            for (source in running.toList()) {
                source.onFrame(frame)
            }
        }
    }
}
