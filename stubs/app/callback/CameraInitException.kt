package app.callback

/** Stand-in for CameraX's InitializationException, which no registry serves here: only the members this app's code calls. */
class CameraInitException(cause: Throwable?) : Exception(cause)
