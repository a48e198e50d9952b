/*
 * Stores the completer on the camera; kind is ignored.
 */
package app.dispatch2

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Stand-in for CameraX's release-future resolver of the camera (an R8-merged lambda, picked by kind), which no registry serves here: keeps the completer for the camera's finishClose. */
class CameraFutureResolver(@JvmField val kind: Int, @JvmField val camera: CameraController) :
    CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        camera.releaseCompleter = completer
        return "Release[camera=" + camera.cameraId + "]"
    }
}
