package co.welvanix.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera

/**
 * One stream of front-camera frames, handed to the analyzer set on it while a preview runs.
 *
 * start() opens the front camera (android.hardware.Camera) with a 480x360 NV21 preview, whose
 * callback hands each frame to the analyzer; stop() releases the camera.
 */
class CameraSource(context: Context) {

    private var frameAnalyzer: FrameAnalyzer<*>? = null
    private var camera: Camera? = null
    private var previewTexture: SurfaceTexture? = null

    /**
     * Replaces the analyzer; the one it replaces is stopped.
     */
    fun setFrameAnalyzer(analyzer: FrameAnalyzer<*>) {
        frameAnalyzer?.stop()
        frameAnalyzer = analyzer
    }

    /**
     * Opens the front camera, if the device has one and it is not open yet; opening may throw
     * (no permission, camera in use).
     */
    internal fun start() {
        if (camera != null) return
        val info = Camera.CameraInfo()
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: return
        val opened = Camera.open(id)
        camera = opened
        val parameters = opened.parameters
        parameters.setPreviewSize(sourceSize.horizontalSize().toInt(), sourceSize.verticalSize().toInt())
        parameters.previewFormat = ImageFormat.NV21
        opened.parameters = parameters
        opened.setPreviewCallback { data, _ ->
            frameAnalyzer?.analyze(data, sourceSize.horizontalSize().toInt(), sourceSize.verticalSize().toInt())
        }
        // The preview needs a target even where nothing shows it (the monitoring service).
        val texture = SurfaceTexture(0)
        previewTexture = texture
        opened.setPreviewTexture(texture)
        opened.startPreview()
    }

    internal fun stop() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        previewTexture?.release()
        previewTexture = null
        frameAnalyzer?.stop()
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
        val sourceSize = SourceSize(480f, 360f, 258.0)
    }
}
