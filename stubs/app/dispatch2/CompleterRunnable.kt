package app.dispatch2

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Stand-in for CameraX's release step run on the camera's executor (an R8-merged lambda, picked by kind), which no registry serves here: no camera device here, so the release completes at once. */
class CompleterRunnable(
    @JvmField val kind: Int,
    @JvmField val camera: CameraImpl,
    @JvmField val completer: CallbackToFutureAdapter.Completer<Any?>,
) : Runnable {
    override fun run() {
        completer.set(null)
    }
}
