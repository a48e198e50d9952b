package app.dispatch2

import futures.CameraCallbacks

/** Stand-in for CameraX's FocusMeteringControl autofocus-trigger task (R8-merged lambda), which no registry serves here: only the members this app's code calls. */
class CaptureTask(
    @JvmField val kind: Int,
    @JvmField val owner: CaptureHandling,
    @JvmField val completer: CameraCallbacks.CaptureAction,
) : Runnable {
    /** Triggers autofocus: with no active camera the request fails, otherwise (no device here) it completes with no result. */
    override fun run() {
        if (!owner.focusControl.isActive) {
            completer.fail(IllegalStateException("Camera is not active."))
        } else {
            completer.complete(null)
        }
    }
}
