package app.dispatch2

/** Stand-in for CameraX's fresh CaptureSession (what a closed camera gets in place of its old one), which no registry serves here: only the members this app's code calls. */
class SessionHolder
