package processing

/** Stand-in for CameraX's YuvToJpegProcessor, which no registry serves here: only the members this app's code calls. */
class JpegConverter(@JvmField val output: android.media.ImageWriter?) {
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField var processingCount = 0
}
