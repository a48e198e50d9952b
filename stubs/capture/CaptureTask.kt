package capture

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Stand-in for CameraX camera2-interop's request-options update task, which no registry serves here: only the members this app's code calls. */
class CaptureTask {
    @JvmField var completer: CallbackToFutureAdapter.Completer<*>? = null

    /** Keeps the completer; it is completed when the options are applied (no camera here). */
    fun attachCompleter(completer: CallbackToFutureAdapter.Completer<*>?) {
        // Never completed here; CameraX completes it once the options apply.
        this.completer = completer
    }
}
