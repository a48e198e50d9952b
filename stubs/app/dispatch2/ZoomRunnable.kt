package app.dispatch2

import core.ZoomValue
import futures.CameraCallbacks

/** Stand-in for CameraX's setZoomRatio step (an R8-merged lambda, picked by kind), which no registry serves here: applies the zoom and completes the caller's action. */
class ZoomRunnable(
    @JvmField val kind: Int,
    @JvmField val controller: ZoomController,
    @JvmField val completer: CameraCallbacks.CaptureAction,
    @JvmField val value: ZoomValue?,
) : Runnable {
    override fun run() {
        controller.zoomValue = value
        completer.set(null)
    }
}
