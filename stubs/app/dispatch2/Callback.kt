package app.dispatch2

/** Stand-in for CameraX's SynchronizedCaptureSession.StateCallback (as the shrunk app names it here), which no registry serves here: the app's code only passes it on. */
open class Callback
