/*
 * When run, passes one surface result built from code 4 and the held surface to the listener; kind
 * is kept but not read.
 */
package camera2

import android.view.Surface
import app.callback.Analytics
import app.callback.SurfaceRequest
import util.ValueConsumer

/** Stand-in for CameraX SurfaceRequest's "will not provide surface" report lambda, which no registry serves here: only the members this app's code calls. */
class ErrorDispatchRunnable(
    private val kind: Int,
    private val listener: ValueConsumer<SurfaceRequest.SurfaceResult>,
    private val surface: Surface
) : Runnable {
    override fun run() {
        // RESULT_WILL_NOT_PROVIDE_SURFACE
        listener.accept(Analytics(4, surface))
    }
}
