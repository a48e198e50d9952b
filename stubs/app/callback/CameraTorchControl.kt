package app.callback

/** Stand-in for CameraX's CameraControl (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
class CameraTorchControl {
    /** The camera was closed or the operation was replaced by a newer one. */
    class OperationCanceledException(message: String) : Exception(message)
}
