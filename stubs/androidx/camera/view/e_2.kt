/** Stand-in for CameraX's capture callback that completes on the next capture result, which no registry serves here: only the members this app's code calls. */
package androidx.camera.view

class e_2(val completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>, val cameraInfo: y.n_2) {
    /** A capture result arrived: completes the completer. */
    fun onCaptureCompleted(result: Any?) {
        completer.set(result)
    }
}
