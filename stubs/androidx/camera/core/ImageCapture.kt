/*
 * takePicture never reports to its callback here; CameraX always ends a capture with onImageSaved
 * or onError.
 */
package androidx.camera.core

/** Stand-in for CameraX's ImageCapture, which no registry serves here: only the members this app's code calls. */
class ImageCapture {
    /** The rotation captured images are tagged with. */
    var targetRotation: Int = 0

    /** Captures a picture into [options]' file and reports to [callback] on [executor]; no camera here, so nothing is captured. */
    fun takePicture(options: OutputFileOptions, executor: java.util.concurrent.Executor, callback: OnImageSavedCallback) {
    }

    /** Builds an ImageCapture use case. */
    class Builder {
        fun build(): ImageCapture = ImageCapture()
    }

    /** Where a captured image is saved. */
    class OutputFileOptions(val file: java.io.File) {
        class Builder(private val file: java.io.File) {
            fun build(): OutputFileOptions = OutputFileOptions(file)
        }
    }

    /** The result of a saved capture. */
    class OutputFileResults(val savedUri: android.net.Uri?)

    /** Told the outcome of a capture saved to a file. */
    interface OnImageSavedCallback {
        fun onImageSaved(output: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    /** Processes capture requests one at a time. */
    class ImageCaptureRequestProcessor {
        /** Told when a request is about to be processed. */
        interface RequestProcessCallback
    }
}
