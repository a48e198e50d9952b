package app.dispatch2

import futures.CameraCallbacks

/** Stand-in for CameraX's closing DeferrableSurface (as the shrunk app names it here), which no registry serves here: only the members this app's code calls. */
class TrustAllManager {
    /** Completed once the surface is closed. */
    @JvmField var completer: CameraCallbacks.CaptureAction? = null
}
