/*
 * Runs one deferred action, chosen by kind, on a target cast from Any. The branches range from
 * cancelling a SurfaceRequest's surface future and clearing a sync flag, through flushing the
 * event logger behind the FensaTix guard and running a queued task, to tearing down a spherical
 * view's surface. Any kind above 5 triggers the messaging check in the else branch.
 */
package app.callback

import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.google.firebase.messaging.FirebaseMessaging
import app.fensatix.FensaTix
import app.identity.AppEventLogger
import app.identity.FlushReason
import player.VideoPlayer
import sdk.TaskQueue
import sync.SyncState

class TaskRunnable(
    val kind: Int,
    val target: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val request = target as SurfaceRequest
                // If no surface was set yet, SurfaceRequest's SessionFutureCallback turns this
                // cancellation into a RequestCancelledException on the result.
                request.surfaceFuture.cancel(true)
            }
            1 -> {
                val state = target as SyncState
                // pending is cleared before notifying, inside the state's monitor, so a listener
                // already sees it as false.
                synchronized(state) {
                    state.pending = false
                    state.listener.notifyChanged()
                }
            }
            2 -> {
                val reason = target as FlushReason
                // This is skipped once FensaTix marks the logger class as crashing. Any
                // throwable from flush is handed to FensaTix instead of propagating.
                if (!FensaTix.isCrashing(AppEventLogger::class.java)) {
                    try {
                        AppEventLogger.flush(reason)
                    } catch (throwable: Throwable) {
                        FensaTix.handleThrowable(AppEventLogger::class.java, throwable)
                    }
                }
            }
            3 -> {
                val task = target as TaskQueue.Task
                task.execute()
            }
            4 -> {
                (target as com.google.android.exoplayer2.ui.m_2).l.start()
            }
            5 -> {
                val view = target as SphericalGLSurfaceView
                val surface = view.k
                if (surface != null) {
                    val component = view.l
                    if (component != null) {
                        val player = component as VideoPlayer
                        player.verifyThread()
                        // The player's surface is cleared only if it is still this view's surface,
                        // so a surface set elsewhere is left in place.
                        if (surface === player.videoSurface) {
                            player.verifyThread()
                            player.removeSurfaceCallbacks()
                            player.setVideoSurfaceInternal(null, false)
                            player.notifySurfaceSizeChanged(0, 0)
                        }
                    }
                    // The texture and surface are released and the fields nulled even when no
                    // player is attached, so a second run finds k null and does nothing.
                    val texture = view.j
                    val currentSurface = view.k
                    texture?.release()
                    currentSurface?.release()
                    view.j = null
                    view.k = null
                }
            }
            else -> {
                val messaging = target as FirebaseMessaging
                if (messaging.h()) {
                    messaging.l()
                }
            }
        }
    }
}
