/** Stand-in for CameraX's first-frame waiting resolver of PreviewStreamStateObserver, which no registry serves here: only the members this app's code calls. */
package androidx.camera.view

import futures.CameraCallbacks

class b_2(@JvmField val observer: f, @JvmField val cameraInfo: Any?, @JvmField val callbacks: MutableList<Any?>) :
    CameraCallbacks.CaptureListener {
    /** No camera here: the wait ends at once. */
    override fun attachCompleter(completer: CameraCallbacks.CaptureAction): Any? {
        // Completes with null at once; CameraX's resolver completes it from the next capture
        // result.
        completer.set(null)
        return "waitForCaptureResult"
    }
}
