package androidx.camera.core.impl

/** Stand-in for CameraX's CameraCaptureResult, which no registry serves here: the app's code only passes it on. */
interface CameraCaptureResult {
    /**
     * UNKNOWN by default here; abstract in CameraX.
     */
    val afMode: CameraCaptureMetaData.AfMode get() = CameraCaptureMetaData.AfMode.UNKNOWN
    val afState: CameraCaptureMetaData.AfState get() = CameraCaptureMetaData.AfState.UNKNOWN
    val aeState: CameraCaptureMetaData.AeState get() = CameraCaptureMetaData.AeState.UNKNOWN
}
