/*
 * Runs executor tasks on the caller's thread; updating the session config does nothing.
 */
package app.dispatch2

import android.util.Log
import androidx.camera.core.impl.q1

/** Stand-in for CameraX's Camera2CameraImpl, which no registry serves here: only the members this app's code calls. */
class CameraImpl {
    @JvmField val useCaseAttachState = q1()

    /** The camera's sequential executor; tasks run on the calling thread here. */
    @JvmField val executor: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }

    /** Numbers the release requests. */
    @JvmField val releaseRequestId = java.util.concurrent.atomic.AtomicInteger(0)

    fun debugLog(message: String, error: Throwable?) {
        Log.d("Camera2CameraImpl", message, error)
    }

    /** Rebuilds the capture session config from the attached use cases; no camera device here. */
    fun updateCaptureSessionConfig() {}
}
