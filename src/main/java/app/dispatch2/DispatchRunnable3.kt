/*
 * Bundles eleven unrelated deferred tasks into one Runnable. The constructor's kind picks a when
 * branch, and target and arg are cast to the types that branch needs, so a mismatched pair fails
 * with ClassCastException only when run() executes. Branches cover starting an auto-exposure
 * pre-capture, detaching camera use cases and closing the camera once none remain, dropping a
 * closed session from its registry, reacting to camera state for a preview, handing a surface or
 * typeface to a waiting callback, querying purchases, forwarding media, DRM and bus events, and
 * fetching a messaging token. No branch reads another's state.
 */
package app.dispatch2

import android.graphics.Typeface
import android.hardware.camera2.CaptureRequest
import android.text.TextUtils
import android.view.Surface
import androidx.camera.view.PreviewView
import audio.AudioEvents
import billing.PurchaseQueryClient
import camerainterop.CaptureOptions
import com.google.android.exoplayer2.Format
import com.google.firebase.messaging.FirebaseMessaging
import app.callback.CameraTorchControl
import core.CameraUseCase
import core.PreviewUseCase
import core.SurfaceResult
import app.fensatix.FensaTix
import eventbus.Event
import eventbus.EventListener
import fonts.FontResources
import functional.ValueConsumer
import futures.CameraCallbacks
import futures.CameraCallbacks.CaptureAction
import futureutils.FutureChainer
import futureutils.FutureHelpers
import tasks.ResultSource
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Future

/** Runs one of several small deferred tasks, picked by [kind]. */
public class DispatchRunnable3(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
0 -> {
        val obj = target as CaptureHandling
        val capturecallback = arg as CaptureAction?
        val focusControl = obj.focusControl
        // If focus control is inactive, the action fails at once with OperationCanceledException
        // and no request is sent. A null action means nobody is told.
        if (!focusControl.isActive) {
            capturecallback?.fail(CameraTorchControl.OperationCanceledException("Camera is not active."))
        } else {
            val builder = androidx.camera.core.impl.a0_2.a_2()
            builder.c = 1
            builder.e = true
            val options = androidx.camera.core.impl.x0_2.z()
            // The option sets CONTROL_AE_PRECAPTURE_TRIGGER to 1, the camera2 value
            // CONTROL_AE_PRECAPTURE_TRIGGER_START. Its id is the key's name under the
            // camera2.captureRequest.option prefix.
            val key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
            val name = key.name
            val type = Any::class.java
            val valueOf = "camera2.captureRequest.option.$name"
            options.C(androidx.camera.core.impl.b_2(key, type, valueOf), 1)
            builder.c(CaptureOptions(androidx.camera.core.impl.b1_2.y(options)))
            // On the active path this branch never completes the action itself; it is handed to
            // PrecaptureCallback with the request.
            builder.b(PrecaptureCallback(capturecallback))
            focusControl.cameraControl.submitCaptureRequests(Collections.singletonList(builder.d()))
        }
    }


1 -> {
        val obj = target as CameraInternalSession
        val useCases = arg as Collection<*>
        // Only use cases currently recorded as attached are collected. A use case listed twice is
        // detached once, because the first pass removes its key and the second finds nothing.
        val detached = ArrayList<CameraUseCase>()
        for (element in useCases) {
            val useCase = element as CameraUseCase
            val attachState = obj.attachState
            // The key joins displayName and hashCode, so a display name "Preview" with hash 42
            // gives "Preview42". Lookup and removal must build the same string.
            val key = useCase.displayName() + useCase.hashCode()
            val entries = attachState.b
            val attached = if (!entries.containsKey(key)) false else (entries.get(key) as androidx.camera.core.impl.q1.b_2).b
            if (attached) {
                val attachState2 = obj.attachState
                val key2 = useCase.displayName() + useCase.hashCode()
                attachState2.b.remove(key2)
                detached.add(useCase)
            }
        }
        // If none of the given use cases were attached, nothing further happens.
        if (!detached.isEmpty()) {
            obj.debugLog("Use cases [" + TextUtils.join(", ", detached) + "] now DETACHED for camera", null)
            for (useCase in detached) {
                // One PreviewUseCase is enough to clear the preview holder, so the loop stops at
                // the first.
                if (useCase is PreviewUseCase) {
                    obj.cameraControl.previewHolder = null
                    break
                }
            }
            obj.onUseCasesDetached()
            val attachState = obj.attachState
            val mutableUniqueList = Collections.unmodifiableCollection(attachState.b(androidx.camera.core.impl.n1_2(0)))
            // When no use cases remain the camera is closed. Otherwise the session is refreshed
            // for those left and restarted only if the camera is OPENED.
            if (mutableUniqueList.isEmpty()) {
                obj.cameraControl.resetControls()
                obj.updateCaptureSession()
                obj.cameraControl.setActive(false)
                obj.captureSession = SessionHolder()
                obj.debugLog("Closing camera.", null)
                // PENDING_OPEN goes straight to INITIALIZED, and OPENED moves to CLOSING and
                // closes the device. OPENING or REOPENING move to CLOSING but finish the close
                // only if cancelling the scheduled reopen succeeded. Any other state is just
                // logged.
                when (obj.state) {
                    CameraInternalSession.InternalState.PENDING_OPEN -> {
                        val cancelOnCancelled = obj.pendingRelease == null
                        androidx.collection.d_2.l(null, cancelOnCancelled)
                        obj.setState(CameraInternalSession.InternalState.INITIALIZED, true)
                    }
                    CameraInternalSession.InternalState.OPENED -> {
                        obj.setState(CameraInternalSession.InternalState.CLOSING, true)
                        obj.closeCamera()
                    }
                    CameraInternalSession.InternalState.OPENING,
                    CameraInternalSession.InternalState.REOPENING,
                    -> {
                        val cancelled = obj.reopenScheduler.cancel()
                        obj.setState(CameraInternalSession.InternalState.CLOSING, true)
                        if (cancelled) {
                            androidx.collection.d_2.l(null, obj.canFinishClose())
                            obj.finishClose()
                        }
                    }
                    else -> {
                        obj.debugLog("close() ignored due to being in state: " + obj.state, null)
                    }
                }
            } else {
                obj.refreshSession()
                obj.updateCaptureSession()
                if (obj.state == CameraInternalSession.InternalState.OPENED) {
                    obj.startSession()
                }
            }
        }
    }


2 -> {
        val obj = target as SynchronizedSession
        val callback = arg as Callback
        val registry = obj.registry
        val lock = registry.lock
        // Both collections are changed while holding the registry lock, so no thread locking it
        // sees the session in one and not the other. The listener is told after the lock is
        // released.
        synchronized(lock) {
            val activeSessions = registry.activeSessions
            activeSessions.remove(obj)
            val closingSessions = registry.closingSessions
            closingSessions.remove(obj)
        }
        val listener = obj.listener
        listener.notifyClosed(callback)
    }


3 -> {
        val obj = target as ValueConsumer
        val surface = arg as Surface
        // The surface reaches the consumer wrapped in a SurfaceResult built with code 3.
        val result = SurfaceResult(3, surface)
        obj.accept(result)
    }


4 -> {
        val obj = target as androidx.camera.core.impl.u0_2.a_2
        val result = arg as androidx.camera.core.impl.u0_2.b_2
        // Nothing happens unless obj.d.get() is true. A result whose b is non-null cancels any
        // pending future without interrupting it, clears it and reports IDLE.
        if (obj.d.get()) {
            val error = result.b
            val observer = obj.e
            if (error == null) {
                if (error != null) {
                    throw IllegalStateException("Result contains an error. Does not contain a value.")
                }
                val stateObserver = observer as androidx.camera.view.f
                val cameraState = result.a as androidx.camera.core.impl.t_2.a_2
                // CLOSING, CLOSED, RELEASING and RELEASED report IDLE and, if f was set, cancel
                // and clear the pending future. OPENING, OPEN and PENDING_OPEN build the future
                // chain only while f is false, and f is then set, so repeated open reports start
                // it once.
                if (cameraState != androidx.camera.core.impl.t_2.a_2.CLOSING
                    && cameraState != androidx.camera.core.impl.t_2.a_2.CLOSED
                    && cameraState != androidx.camera.core.impl.t_2.a_2.RELEASING
                    && cameraState != androidx.camera.core.impl.t_2.a_2.RELEASED
                ) {
                    if ((cameraState == androidx.camera.core.impl.t_2.a_2.OPENING
                            || cameraState == androidx.camera.core.impl.t_2.a_2.OPEN
                            || cameraState == androidx.camera.core.impl.t_2.a_2.PENDING_OPEN) && !stateObserver.f
                    ) {
                        stateObserver.a(PreviewView.f.IDLE)
                        val callbacks = ArrayList<Any?>()
                        val cameraInfo = stateObserver.a
                        val future = FutureHelpers.transform(
                            FutureChainer.from(
                                CameraCallbacks.getFuture(androidx.camera.view.b_2(stateObserver, cameraInfo, callbacks))
                            ).transformAsync(androidx.camera.view.c_2(stateObserver), kotlin.jvm.internal.i.f()),
                            IndexedFunction(1, stateObserver),
                            kotlin.jvm.internal.i.f()
                        )
                        // The future is stored in e so a later close or error can cancel it.
                        stateObserver.e = future
                        FutureHelpers.addCallback(
                            future,
                            androidx.camera.view.d_2(stateObserver, callbacks, cameraInfo),
                            kotlin.jvm.internal.i.f()
                        )
                        stateObserver.f = true
                    }
                } else {
                    stateObserver.a(PreviewView.f.IDLE)
                    if (stateObserver.f) {
                        stateObserver.f = false
                        val pending: Future<*>? = stateObserver.e
                        if (pending != null) {
                            pending.cancel(false)
                            stateObserver.e = null
                        }
                    }
                }
            } else {
                val stateObserver = observer as androidx.camera.view.f
                val pending: Future<*>? = stateObserver.e
                if (pending != null) {
                    pending.cancel(false)
                    stateObserver.e = null
                }
                stateObserver.a(PreviewView.f.IDLE)
            }
        }
    }


5 -> {
        val callback = target as FontResources.FontCallback
        val typeface = arg as Typeface
        // The typeface is delivered unchanged to the waiting callback.
        callback.onTypefaceReady(typeface)
    }


6 -> {
        val obj = target as PurchaseQueryClient
        val runnable = arg as Runnable
        // While FensaTix reports this class as crashing, the query is skipped. Any throwable
        // from the query goes to FensaTix and is not propagated.
        if (!FensaTix.isCrashing(PurchaseQueryClient::class.java)) {
            try {
                // ArrayList copies pendingQueries, so the query sees the list as it is at this
                // moment.
                obj.queryDetails(ArrayList(obj.pendingQueries), runnable)
            } catch (error: Throwable) {
                FensaTix.handleThrowable(PurchaseQueryClient::class.java, error)
            }
        }
    }


7 -> {
        val obj = target as AudioEvents.Dispatcher
        val format = arg as Format
        // Only the dispatcher's listener is told of the new input format.
        obj.listener.onInputFormatChanged(format)
    }


8 -> {
        val obj = target as com.google.android.exoplayer2.drm.d_2.a_2
        val drmListener = arg as com.google.android.exoplayer2.drm.d_2
        val look = obj.a
        val ev = obj.b
        // The listener receives the two values stored in the captured object, in the order a then
        // b.
        drmListener.Q(look, ev)
    }


9 -> {
        val entry = target as Map.Entry<*, *>
        val event = arg as Event
        // The entry's key is the listener; its value is not read.
        val listener = entry.key as EventListener
        listener.onEvent(event)
    }


else -> {
        val obj = target as FirebaseMessaging
        val source = arg as ResultSource
        // Any Exception from fetching the token becomes the source's error instead of propagating,
        // so the source is always completed. Other Throwables are not caught.
        try {
            val token = obj.a()
            source.setResult(token)
        } catch (ex: Exception) {
            source.setError(ex)
        }
    }

        }
    }
}
