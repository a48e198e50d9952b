package app.callback

/** Stand-in for CameraX's CameraUnavailableException, which no registry serves here: only the members this app's code calls. */
class CameraUnavailableException(message: String?, cause: Throwable?) : Exception(message, cause)
