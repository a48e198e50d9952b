package interop

import java.util.concurrent.Executor

/** Stand-in for CameraX camera2-interop's Camera2CameraControl, which no registry serves here: only the members this app's code calls. */
class CaptureRequestSession(@JvmField val executor: Executor)
