/*
 * Wraps a result code and a Surface and returns them through the SurfaceResult accessors.
 */
package app.callback

import android.view.Surface

/** Stand-in for CameraX's SurfaceRequest.Result value (as the app's code names it), which no registry serves here: only the members this app's code calls. */
class Analytics(private val resultCode: Int, private val surface: Surface) : SurfaceRequest.SurfaceResult() {
    /**
     * Both values are fixed at construction.
     */
    override fun resultCode(): Int = resultCode

    override fun surface(): Surface = surface
}
