package app.results

import futures.CameraCallbacks

/** Stand-in for a CameraX future resolver (name as the app gives it), which no registry serves here: only the members this app's code calls. */
open class ResultHandler {
    /** Completes [action]; with no camera behind it the result is empty. */
    open fun resolve(action: CameraCallbacks.CaptureAction) {
        action.set(null)
    }
}
