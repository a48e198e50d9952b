/** Stand-in for CameraX's PreviewStreamStateObserver step that waits for the implementation's next frame, which no registry serves here: only the members this app's code calls. */
package androidx.camera.view

import async.ResultFuture
import futureutils.FutureChainer

class c_2(@JvmField val observer: f) : FutureChainer.AsyncStep {
    /** No preview implementation here: the frame counts as arrived. */
    override fun apply(input: Any?): ResultFuture<*> = ResultFuture.immediate<Any?>(null)
}
