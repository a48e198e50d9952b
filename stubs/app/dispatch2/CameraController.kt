/*
 * Tracks state without a device: closing finishes at once, a RELEASING camera becomes RELEASED and
 * completes its release completer, any other state returns to INITIALIZED, and setState ignores
 * notify.
 */
package app.dispatch2

import android.util.Log
import async.ResultFuture

/** Stand-in for CameraX's Camera2CameraImpl (as the shrunk app names it here), which no registry serves here: only the members this app's code calls. */
class CameraController(@JvmField val cameraId: String) {
    enum class InternalState { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CLOSING, REOPENING, RELEASING, RELEASED }

    /** The device state callback; it owns the scheduled reopen. */
    class StateCallback {
        /** Cancels a scheduled reopen; returns whether one was pending (none is ever scheduled here). */
        fun cancelScheduledReopen(): Boolean = false
    }

    @JvmField var releaseFuture: ResultFuture<*>? = null
    @JvmField var releaseCompleter: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>? = null
    @JvmField var state = InternalState.INITIALIZED
    @JvmField var cameraDevice: Any? = null
    @JvmField val stateCallback = StateCallback()

    fun setState(state: InternalState, notify: Boolean) {
        this.state = state
    }

    /** No capture session is ever left open here. */
    fun isSessionCloseComplete(): Boolean = true

    /** Ends a close: RELEASING becomes RELEASED and completes the release future. */
    fun finishClose() {
        if (state == InternalState.RELEASING) {
            state = InternalState.RELEASED
            releaseCompleter?.set(null)
            releaseCompleter = null
        } else {
            state = InternalState.INITIALIZED
        }
    }

    /** Closes the camera device; there is none here, so the close finishes at once. */
    fun closeCamera() {
        finishClose()
    }

    fun debugLog(message: String, error: Throwable?) {
        Log.d("Camera2CameraImpl", "{Camera@$cameraId} $message", error)
    }
}
