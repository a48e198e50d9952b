package androidx.camera.core

/** Stand-in for CameraX's ImageCaptureException, which no registry serves here: only the members this app's code calls. */
class ImageCaptureException(message: String?, cause: Throwable? = null) : Exception(message, cause)
