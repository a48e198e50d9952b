package app.dispatch2

/** Stand-in for CameraX's SynchronizedCaptureSession (as the app's shrunk code names it here), which no registry serves here: only the members this app's code calls. */
open class ClickableBadgeAdapter
