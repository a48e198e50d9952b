package camerainterop

/** Stand-in for CameraX camera2-interop's CaptureRequestOptions, which no registry serves here: only the members this app's code calls. */
class CaptureOptions(@JvmField val config: Any?)
