/** Stand-in for CameraX's PreviewStreamStateObserver future callback, which no registry serves here: only the members this app's code calls. */
package androidx.camera.view

import futureutils.FutureHelpers

class d_2(@JvmField val observer: f, @JvmField val callbacks: MutableList<Any?>, @JvmField val cameraInfo: Any?) :
    FutureHelpers.Callback {
    override fun onSuccess(result: Any?) {
        observer.e = null
    }

    /** The chain ended early: the callbacks it registered are dropped. */
    override fun onFailure(error: Throwable) {
        observer.e = null
        // The list is only emptied here; CameraX first removes each callback from the camera info.
        callbacks.clear()
    }
}
