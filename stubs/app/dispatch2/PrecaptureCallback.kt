package app.dispatch2

import futures.CameraCallbacks

/** Stand-in for CameraX's AE-precapture capture callback, which no registry serves here: only the members this app's code calls. */
class PrecaptureCallback(@JvmField val completer: CameraCallbacks.CaptureAction?) {
    /** The capture finished: completes the caller's action. */
    fun onCaptureCompleted() {
        completer?.set(null)
    }

    /** The capture failed: fails the caller's action. */
    fun onCaptureFailed(error: Throwable) {
        completer?.setException(error)
    }
}
