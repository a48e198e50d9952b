/*
 * Pairs an integer code with two objects, obj and ie, and on run casts both to the types that code
 * expects before acting on them. Shutdown of a camera runtime is the branch that keeps state
 * across calls: it reads and writes CameraRuntime.state and shutdownFuture under runtime.lock. The
 * other branches each act once on their two objects.
 */
package app.dispatch2

import analytics.EventLogger
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import appevents.EventReporter
import async.ResultFuture
import callback.CameraLogger
import callback.CameraRuntime
import com.google.android.exoplayer2.drm.d_2
import concurrent.FutureUtils
import app.fensatix.FensaTix
import com.google.android.exoplayer2.decoder.DecoderCounters
import futures.CameraCallbacks
import com.facebook.FacebookSdk
import task.TaskExecutor.TaskCallback
import task.TaskExecutor.TaskHandler
import video.VideoEventListener
import java.util.concurrent.Callable

class DispatchTask(val `interface`: Int, val obj: Any, val ie: Any) : Runnable {
    override fun run() {
        when (`interface`) {
            0 -> {
                val session = obj as CameraSession
                val configResultCallback = ie as CameraCallbacks.CaptureAction
                session.stateHandler.attach(configResultCallback)
            }
            1 -> {
                val surface = obj as Surface
                val surfaceTexture = ie as SurfaceTexture
                // Both objects are released in this one task, so neither can be used after it
                // runs.
                surface.release()
                surfaceTexture.release()
            }
            2 -> {
                val runtime = obj as CameraRuntime
                val captureAction = ie as CameraCallbacks.CaptureAction
                var shutdownFuture: ResultFuture<Void>? = null
                synchronized(runtime.lock) {
                    // Clears anything queued on handler under the retry_token token first, so
                    // nothing queued under that token runs after the state changes below.
                    runtime.handler.removeCallbacksAndMessages("retry_token")
                    // UNINITIALIZED ends at SHUTDOWN with an already-completed future;
                    // INITIALIZING throws; INITIALIZED ends at SHUTDOWN and stores a new future
                    // built from CallbackDispatcher(3, runtime); any other state reuses the stored
                    // future. So a second shutdown call after INITIALIZED gets the same future as
                    // the first.
                    when (runtime.state) {
                        CameraRuntime.State.UNINITIALIZED -> {
                            runtime.state = CameraRuntime.State.SHUTDOWN
                            shutdownFuture = FutureUtils.immediate(null)
                        }

                        CameraRuntime.State.INITIALIZING -> {
                            throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                        }

                        CameraRuntime.State.INITIALIZED -> {
                            runtime.state = CameraRuntime.State.SHUTDOWN
                            runtime.shutdownFuture = CameraCallbacks.getFuture(CallbackDispatcher(3, runtime))
                            shutdownFuture = runtime.shutdownFuture
                        }

                        else -> {
                            shutdownFuture = runtime.shutdownFuture
                        }
                    }
                }
                // Called after the lock is released, so whatever propagate does with
                // shutdownFuture and captureAction never runs while runtime.lock is held.
                FutureUtils.propagate(true, shutdownFuture, captureAction, kotlin.jvm.internal.i.f())
            }

            3 -> {
                reportSurfaceTermination()
            }

            4 -> {
                val eventName = obj as String
                val parameters = ie as Bundle
                // Skipped entirely once FensaTix has flagged EventReporter; any failure while
                // logging is handed back to FensaTix instead of propagating.
                if (!FensaTix.isCrashing(EventReporter::class.java)) {
                    try {
                        val context: Context = FacebookSdk.getApplicationContext()
                        EventLogger(context, null).logEvent(parameters, eventName)
                    } catch (error: Throwable) {
                        FensaTix.handleThrowable(EventReporter::class.java, error)
                    }
                }
            }

            5 -> {
                val action = obj as d_2.a_2
                val callback = ie as d_2
                callback.A(action.a, action.b)
            }

            6 -> {
                completeDeferred()
            }

            else -> {
                val taskValue = obj as Callable<*>
                val callback = ie as TaskCallback
                try {
                    // The Callable runs on whatever thread runs this task; its result goes to
                    // setResult and any Exception it throws goes to setException. Throwables that
                    // are not Exceptions, such as Errors, are not caught and leave run. The
                    // callback must be a TaskHandler, since both paths cast it.
                    val result = taskValue.call()
                    val handler = callback as TaskHandler
                    handler.executor.setResult(result)
                } catch (error: Exception) {
                    val handler = callback as TaskHandler
                    handler.executor.setException(error)
                }
            }
        }
    }

    private fun reportSurfaceTermination() {
        val deferrableSurface = obj as DeferrableSurface
        val cause = ie as String
        try {
            // If e.get() returns normally, f is called with h after it is decremented by one and
            // with the current value of g; h is decremented only on this path.
            deferrableSurface.e.get()
            deferrableSurface.f(
                DeferrableSurface.h.decrementAndGet(),
                DeferrableSurface.g.get(),
                "Surface terminated"
            )
        } catch (realCause: Exception) {
            // Any Exception, including one thrown by f, is first logged with the cause text passed
            // in as ie, then rethrown as an IllegalArgumentException wrapping it, with c and b in
            // the message read while a is locked.
            val errorMsg = "Unexpected surface termination for $deferrableSurface\nStack Trace:\n$cause"
            CameraLogger.error("DeferrableSurface", errorMsg, null)
            synchronized(deferrableSurface.a) {
                val errorString = String.format(
                    "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                    deferrableSurface,
                    deferrableSurface.c,
                    deferrableSurface.b
                )
                throw IllegalArgumentException(errorString, realCause)
            }
        }
    }

    private fun completeDeferred() {
        val dispatcher = obj as VideoEventListener.EventDispatcher
        val counters = ie as DecoderCounters
        // Empty block: only waits until the counters' monitor is free.
        synchronized(counters) {}
        dispatcher.listener.onVideoDisabled(counters)
    }
}
