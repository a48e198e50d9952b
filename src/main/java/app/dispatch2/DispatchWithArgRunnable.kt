/*
 * Does the same type-code dispatch as DispatchRunnable, but each action also receives a second
 * value, argument, cast to what the branch expects. Branches release a camera and bind a completer
 * to the release, attach a completer to a capture task, run a work queue item, notify player
 * listeners, handle a playback event and report a video input format change. Any type outside 0 to
 * 6 runs target as a Runnable and hands any Exception it throws to the owner of the callback.
 */
package app.dispatch2

import androidx.camera.core.impl.e_2
import androidx.camera.core.impl.n_2
import androidx.collection.d_2
import capture.CaptureTask
import com.google.android.exoplayer2.Format
import androidx.concurrent.futures.CallbackToFutureAdapter
import futures.Futures
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.i
import playback.PlaybackEvent
import platform.WorkQueue
import player.PlayerBase
import player.PlayerImpl
import tasks.TaskExecutor
import video.VideoEventListener

class DispatchWithArgRunnable : Runnable {
    val type: Int
    val target: Any?
    val argument: Any?


    constructor(type: Int, target: Any?, argument: Any?) {
        this.type = type
        this.target = target
        this.argument = argument
    }


    override fun run() {
        when (type) {
            0 -> (target as e_2).b(argument as n_2?)
            1 -> {
                // Moves the camera towards release and ties the completer to the release future.
                val camera = target as CameraController
                val completer = argument as CallbackToFutureAdapter.Completer<Void>?
                if (camera.releaseFuture == null) {
                    camera.releaseFuture =
                        if (camera.state != CameraController.InternalState.RELEASED)
                            CallbackToFutureAdapter.getFuture(CameraFutureResolver(0, camera))
                        else
                            Futures.immediateFuture(null)
                }
                val releaseFuture = camera.releaseFuture
                when (camera.state) {
                    CameraController.InternalState.INITIALIZED,
                    CameraController.InternalState.PENDING_OPEN -> {
                        d_2.l(null, camera.cameraDevice == null)
                        camera.setState(CameraController.InternalState.RELEASING, true)
                        d_2.l(null, camera.isSessionCloseComplete())
                        camera.finishClose()
                    }
                    CameraController.InternalState.CLOSING,
                    CameraController.InternalState.OPENING,
                    CameraController.InternalState.REOPENING,
                    CameraController.InternalState.RELEASING -> {
                        // When cancelScheduledReopen returns false the state still becomes
                        // RELEASING, but finishClose is not called here.
                        val canFinish = camera.stateCallback.cancelScheduledReopen()
                        camera.setState(CameraController.InternalState.RELEASING, true)
                        if (canFinish) {
                            d_2.l(null, camera.isSessionCloseComplete())
                            camera.finishClose()
                        }
                    }
                    CameraController.InternalState.OPENED -> {
                        // An opened camera is closed here rather than finished directly.
                        camera.setState(CameraController.InternalState.RELEASING, true)
                        camera.closeCamera()
                    }
                    else -> camera.debugLog("release() ignored due to being in state: " + camera.state, null)
                }
                // Runs after every state branch, including the ignored one, so the completer
                // always follows releaseFuture.
                Futures.propagate(true, releaseFuture, completer, i.f())
            }
            2 -> (target as CaptureTask).attachCompleter(argument as CallbackToFutureAdapter.Completer<*>?)
            3 -> {
                val node = target as WorkQueue.WorkNode
                val queue = argument as WorkQueue
                // The finally block makes finishItem run even when the callback throws; the
                // exception still propagates after it.
                try {
                    node.callback.run()
                } finally {
                    queue.finishItem(node)
                }
            }
            // A CopyOnWriteArrayList lets invokeAll iterate over a snapshot while listeners are
            // added or removed.
            4 -> PlayerImpl.invokeAll(
                target as CopyOnWriteArrayList<*>?,
                argument as PlayerBase.ListenerInvocation?
            )
            5 -> {
                target as PlaybackEvent.Handler
                // The handler cast only checks the type; the event itself goes to the static
                // handle method.
                PlaybackEvent.Handler.handle(argument as PlaybackEvent?)
            }
            6 -> {
                val dispatcher = target as VideoEventListener.EventDispatcher
                dispatcher.listener.onInputFormatChanged(argument as Format?)
            }
            else -> {
                // The callback is cast to TaskHandler only when an Exception occurs; Errors are
                // not caught and propagate from run().
                val task = target as Runnable
                val callback = argument as TaskExecutor.TaskCallback
                try {
                    task.run()
                } catch (e: Exception) {
                    (callback as TaskExecutor.TaskHandler).owner.setException(e)
                }
            }
        }
    }
}
