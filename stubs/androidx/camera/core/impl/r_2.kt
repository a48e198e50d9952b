/** Stand-in for CameraX's CameraFactory, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

interface r_2 {
    /** getAvailableCameraIds */
    fun a(): Set<String>

    /** getCameraManager */
    fun b(): Any?

    /** getCamera(cameraId) */
    fun c(cameraId: String): Any
}
