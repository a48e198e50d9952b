/*
 * Returns the result code and surface it was built with, unchanged, from the two accessors the
 * parent declares.
 */
package core

import android.view.Surface
import app.callback.SurfaceRequest

/**
 * Stand-in for CameraX's AutoValue SurfaceRequest.Result, which no registry serves here: the result code and the surface
 * it concerns. It extends the app's SurfaceRequest.SurfaceResult, so it lives beside the app's code rather than in stubs/.
 */
class SurfaceResult(private val code: Int, private val surface: Surface) : SurfaceRequest.SurfaceResult() {
    override fun resultCode(): Int = code

    override fun surface(): Surface = surface
}
