package androidx.camera.core

/** Stand-in for CameraX's Camera, which no registry serves here: only the members this app's code calls. */
interface Camera {
    val cameraControl: CameraControl
}
