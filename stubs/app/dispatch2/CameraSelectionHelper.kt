package app.dispatch2

import app.cameracompat.CameraManagerWrapper

/** Stand-in for CameraX's CameraSelectionOptimizer, which no registry serves here: only the members this app's code calls. */
object CameraSelectionHelper {
    /** The id of a camera the selector can skip without loading it; none is skipped here. */
    @JvmStatic
    fun getSkippedId(cameraManager: CameraManagerWrapper, lensFacing: Int?, cameraIds: List<String>): String? = null
}
