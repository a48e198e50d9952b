/*
 * Closes and releases without a device: sessions release through immediate futures and closing
 * ends at once, RELEASING turning RELEASED and completing the release completer, any other state
 * INITIALIZED. canFinishClose needs pendingSessions empty; session updates and control resets do
 * nothing, and setState ignores notify.
 */
package app.dispatch2

import android.os.Handler
import android.util.Log
import async.ResultFuture
import java.util.concurrent.Executor

/** Stand-in for CameraX's Camera2CameraImpl, which no registry serves here: only the members this app's code calls. */
class CameraInternalSession(
    @JvmField val cameraManager: Any?,
    @JvmField val cameraId: String,
    @JvmField val cameraInfo: Any?,
    @JvmField val requestQueue: Any?,
    @JvmField val executor: Executor?,
    @JvmField val handler: Handler?,
) {
    enum class InternalState { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CLOSING, REOPENING, RELEASING, RELEASED }

    /** The camera control: the preview holder and the active flag. */
    class Control {
        @JvmField var previewHolder: Any? = null
        @JvmField var active = false

        /** Resets zoom, focus and torch; no camera device here. */
        fun resetControls() {}

        fun setActive(active: Boolean) {
            this.active = active
        }
    }

    /** Schedules reopening after a device error. */
    class ReopenScheduler {
        /** Cancels a scheduled reopen; returns whether one was pending (none is ever scheduled here). */
        fun cancel(): Boolean = false
    }

    @JvmField val attachState = androidx.camera.core.impl.q1()
    @JvmField val cameraControl = Control()
    @JvmField var captureSession: Any? = SessionHolder()
    @JvmField var state = InternalState.INITIALIZED
    @JvmField var pendingRelease: ResultFuture<*>? = null
    /** Completes the release future once the camera is released. */
    @JvmField var releaseCompleter: futures.CameraCallbacks.CaptureAction? = null
    @JvmField val reopenScheduler = ReopenScheduler()
    @JvmField val pendingSessions: MutableSet<ClickableBadgeAdapter> = LinkedHashSet()

    fun debugLog(message: String, error: Throwable?) {
        Log.d("Camera2CameraImpl", "{Camera@$cameraId} $message", error)
    }

    fun setState(state: InternalState, notify: Boolean) {
        this.state = state
    }

    /** Releases [session]; no device here, so it is released at once. */
    fun releaseSession(session: ClickableBadgeAdapter): ResultFuture<Void?> = ResultFuture.immediate(null)

    fun canFinishClose(): Boolean = pendingSessions.isEmpty()

    /** Ends a close: RELEASING becomes RELEASED (completing the release), any other state INITIALIZED. */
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

    fun onUseCasesDetached() {}

    fun updateCaptureSession() {}

    fun refreshSession() {}

    fun startSession() {}
}
