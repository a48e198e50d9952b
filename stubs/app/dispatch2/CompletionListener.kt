package app.dispatch2

import futures.CameraCallbacks

/** Stand-in for CameraX's shutdown completion step (an R8-merged lambda, picked by kind), which no registry serves here: completes the caller's action once the cameras are released. */
class CompletionListener(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val completer: CameraCallbacks.CaptureAction) : Runnable {
    override fun run() {
        completer.set(null)
    }
}
