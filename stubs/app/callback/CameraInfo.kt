package app.callback

/** Stand-in for CameraX's CameraInfo, which no registry serves here: the app's code only passes it on. */
interface CameraInfo
