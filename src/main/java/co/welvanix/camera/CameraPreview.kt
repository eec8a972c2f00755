package co.welvanix.camera

/**
 * A running preview: while started, the source's frames reach its analyzer.
 */
class CameraPreview {

    private var source: CameraSource? = null

    fun start(source: CameraSource) {
        this.source = source
        source.start()
    }

    fun stop() {
        source?.stop()
        source = null
    }
}
