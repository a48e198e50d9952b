package app.dispatch2

import core.ZoomValue
import java.util.concurrent.Executor

/** Stand-in for CameraX's ZoomControl, which no registry serves here: only the members this app's code calls. */
class ZoomController(@JvmField val executor: Executor) {
    /** The zoom last applied; null until one is set. */
    @JvmField var zoomValue: ZoomValue? = null
}
