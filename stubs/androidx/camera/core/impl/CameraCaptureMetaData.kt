package androidx.camera.core.impl

/** Stand-in for CameraX's CameraCaptureMetaData, which no registry serves here: only the members this app's code calls. */
object CameraCaptureMetaData {
    enum class AfMode { UNKNOWN, OFF, ON_MANUAL_AUTO, ON_CONTINUOUS_AUTO }

    enum class AfState { UNKNOWN, INACTIVE, SCANNING, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED }

    enum class AeState { UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED }
}
