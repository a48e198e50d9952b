package androidx.camera.core

/** Stand-in for CameraX's CameraControl, which no registry serves here: only the members this app's code calls. */
interface CameraControl {
    /** Turns the torch on or off. */
    fun enableTorch(torch: Boolean)
}
