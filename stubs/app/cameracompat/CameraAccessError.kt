package app.cameracompat

/** Stand-in for CameraX's CameraAccessExceptionCompat, which no registry serves here: only the members this app's code calls. */
class CameraAccessError(cause: Throwable) : Exception(cause)
