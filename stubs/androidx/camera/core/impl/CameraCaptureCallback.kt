package androidx.camera.core.impl

/** Stand-in for CameraX's CameraCaptureCallback, which no registry serves here: only the members this app's code calls. */
abstract class CameraCaptureCallback {
    open fun onCaptureCompleted(result: CameraCaptureResult) {}
}
