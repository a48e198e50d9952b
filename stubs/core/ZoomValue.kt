package core

/** Stand-in for CameraX's ZoomState value, which no registry serves here: only the members this app's code calls. */
class ZoomValue(@JvmField val zoomRatio: Float)
