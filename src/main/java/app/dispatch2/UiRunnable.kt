/*
 * Runs one of ten short jobs chosen by type, mostly handing useCase to runnableProvider after
 * casting both to the branch's classes. Types 4 to 6 wrap their work in CrashShieldHandler checks,
 * so a flagged class is skipped and a thrown error is reported instead of propagated. Type 8 swaps
 * the SphericalGLSurfaceView texture and surface and moves its player onto the new surface. The
 * else branch reports a recording IOException. A provider or useCase of the wrong class fails with
 * ClassCastException.
 */
package app.dispatch2

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import android.widget.EditText
import appevents.AppTokenKey
import appevents.EventQueue
import app.identity.EventStore
import appevents.PendingEvents
import appevents.TrackedEvent
import camera.CameraSurfaceRequest
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.listeners.AudioRecorderManager
import java.io.IOException
import observers.InputViewObserver
import ondevice.LocalEventProcessor
import ondevice.RemoteEventService
import player.VideoPlayer
import utility.SettingsManager

class UiRunnable(
    val type: Int,
    val runnableProvider: Any?,
    val useCase: Any?
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val errorListener = runnableProvider as androidx.camera.core.impl.h1_2.c_2
                errorListener.a()
            }
            1 ->{
                val listener = runnableProvider as CameraSurfaceRequest.TransformListener
                val state = useCase as CameraSurfaceRequest.TransformInfo
                (listener as androidx.camera.view.i).a(state)
            }

            2->{
                val viewRepetition=runnableProvider as androidx.camera.core.impl.u_2
                val cameraUseCaseAdaptert=useCase as androidx.camera.core.impl.t_2
                // Removal and the empty check share the lock on a, so no other holder of that lock
                // changes c between them. Emptying c here is the one point where e is invoked with
                // null and then cleared along with d. e must be set at that moment or !! throws.
                synchronized(viewRepetition.a) {
                    viewRepetition.c.remove(cameraUseCaseAdaptert)
                    if (viewRepetition.c.isEmpty()) {
                        viewRepetition.e!!.a(null)
                        viewRepetition.e = null
                        viewRepetition.d = null
                    }
                }
            }
            3->{
                val listener_delegate=runnableProvider as androidx.camera.core.impl.u0_2
                val callback=useCase as androidx.camera.core.impl.u0_2.a_2
                listener_delegate.a.j(callback)
            }
            4->{
                val accessTokenAppId = runnableProvider as AppTokenKey
                val appEvents = useCase as PendingEvents
                // When EventQueue is flagged as crashing the events are not persisted. Errors from
                // persist are reported, not thrown.
                if (!CrashShieldHandler.isObjectCrashing(EventQueue::class.java)) {
                    try {
                        EventStore.persist(
                            accessTokenAppId,
                            appEvents
                        )
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, EventQueue::class.java)
                    }
                }
            }
            5->{
                val view = runnableProvider as View
                val observer = useCase as InputViewObserver
                if (!CrashShieldHandler.isObjectCrashing(InputViewObserver::class.java)) {
                    try {
                        // Only EditText views are processed; any other view is ignored.
                        if (view is EditText) {
                            observer.process(
                                view
                            )
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, InputViewObserver::class.java)
                    }
                }
            }
            6->{
                val applicationId = runnableProvider as String
                val event = useCase as TrackedEvent
                if (!CrashShieldHandler.isObjectCrashing(LocalEventProcessor::class.java)) {
                    try {
                        // The single event is wrapped in a list. Because the guards are nested, a
                        // flag on either LocalEventProcessor or RemoteEventService stops the send.
                        // A failure in sendEvents is reported under RemoteEventService only.
                        val events = listOf(event)
                        if (!CrashShieldHandler.isObjectCrashing(RemoteEventService::class.java)) {
                            try {
                                RemoteEventService.sendEvents(
                                    RemoteEventService.EventType.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    events
                                )
                            } catch (t: Throwable) {
                                CrashShieldHandler.handleThrowable(t, RemoteEventService::class.java)
                            }
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, LocalEventProcessor::class.java)
                    }
                }
            }

            7->{
                val listener=runnableProvider as SettingsManager.Callback
                listener.onSuccess()
            }
            8->{
                val surfaceView = runnableProvider as SphericalGLSurfaceView
                val surfaceTexture = useCase as SurfaceTexture
                // The old texture and surface are kept so they can be released after the new ones
                // are installed.
                val oldTexture = surfaceView.j
                val oldSurface = surfaceView.k
                surfaceView.j = surfaceTexture
                val surface = Surface(surfaceTexture)
                surfaceView.k = surface
                val videoComponent = surfaceView.l
                // With a player attached, it is pointed at the new surface before the old surface
                // is released. Without one, the swap and release still happen.
                if (videoComponent != null) {
                    val player = videoComponent as VideoPlayer
                    player.checkThread()
                    player.clearSurfaceCallbacks()
                    player.checkThread()
                    player.sendVideoMessage(2, 8, null)
                    player.setSurface(surface, false)
                    player.notifySurfaceSize(-1, -1)
                }
                // Release comes last, after the view and player hold the new pair. On the first
                // call both old values are null and nothing is released.
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
            else -> {
                // Any type other than 0 to 8 lands here and reports the IOException as a recording
                // failure.
                val listener = runnableProvider as AudioRecorderManager.RecordingCallback
                val error = useCase as IOException
                listener.onRecordingFailed(error)
            }
        }
    }
}
