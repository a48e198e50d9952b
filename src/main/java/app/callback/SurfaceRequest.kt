/*
 * Represents a request for a camera surface, built from three linked futures set up in init. A
 * surface future is completed by provideSurface. A result future settles when the deferrable
 * surface's termination future does. A termination future is completed or cancelled once the
 * result settles. Each completer is captured through an AtomicReference that is filled while its
 * future is created. provideSurface reports the final outcome to its listener as a result code
 * paired with the surface.
 */
package app.callback

import adapter.FutureAdapter
import android.graphics.Rect
import android.util.Size
import android.view.Surface
import app.dispatch2.DispatchRunnable3
import camera2.ErrorDispatchRunnable
import camerautil.TerminationResolver
import futures.FutureUtils
import futures.ResultCallback
import tasks.CompletionTask
import util.ValueConsumer
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
class SurfaceRequest(
    val resolution: Size,
    val cameraInfo: androidx.camera.core.impl.t_2,
    val enabled: Boolean) {
    var transformationInfo: TransformationInfo? = null
    var provider: Provider? = null
    var executor: Executor? = null
    val termCompleter: FutureAdapter.CaptureAction<Void?>
    val resultFuture: FutureAdapter.AdapterFuture<*>
    val surfaceFuture: FutureAdapter.AdapterFuture<Surface>
    val surfaceCompleter: FutureAdapter.CaptureAction<Surface>
    val deferrableSurface: androidx.camera.core.impl.e0_2

    init {
        val description: String = "SurfaceRequest[size: $resolution, id: ${this.hashCode()}]"

        val termReference = AtomicReference<Any?>(null)
        val termFuture = FutureAdapter.getFuture(TerminationResolver(termReference, description))
        // This read expects the resolver to have stored the completer during getFuture; a
        // reference still null at this point would make the cast fail.
        termCompleter = termReference.get() as FutureAdapter.CaptureAction<Void?>

        val resultReference = AtomicReference<Any?>(null)
        resultFuture = FutureAdapter.getFuture(ResultResolver(resultReference, description))
        // Once the result future settles, RequestCompleter either completes or cancels the
        // termination future.
        FutureUtils.addCallback(
            resultFuture,
            RequestCompleter(termCompleter, termFuture), kotlin.jvm.internal.i.f())
        val resultCompleter = resultReference.get() as FutureAdapter.CaptureAction<Void?>

        val surfaceReference = AtomicReference<Any?>(null)
        surfaceFuture = FutureAdapter.getFuture(
            CostCalculatorItemListener(0, surfaceReference, description)
        ) as FutureAdapter.AdapterFuture<Surface>
        surfaceCompleter = surfaceReference.get() as FutureAdapter.CaptureAction<Surface>

        // Users of the deferrable surface receive the surface future, so they get the surface once
        // provideSurface sets it.
        deferrableSurface = object : androidx.camera.core.impl.e0_2() {
            override fun g(): CompletionTask<Surface> {
                return surfaceFuture
            }
        }
        val terminationFuture = deferrableSurface.d()
        // When a surface arrives, the result follows the deferrable surface's termination. If the
        // surface future is cancelled, the result fails with RequestCancelledException; any other
        // failure sets the result to null.
        FutureUtils.addCallback(
            surfaceFuture,
            SessionFutureCallback(terminationFuture, resultCompleter, description),
            kotlin.jvm.internal.i.f()
        )
        // When the deferrable surface terminates, the surface future is cancelled; this has no
        // effect if a surface was already set.
        terminationFuture.addListener(TaskRunnable(0, this), kotlin.jvm.internal.i.f())
    }

    fun provideSurface(surface: Surface, executor: Executor, resultListener: ValueConsumer<SurfaceResult>) {
        // This path is taken when this call is the first to set the surface, or when the request
        // was already cancelled. The listener hears the outcome once the result future settles.
        if (surfaceCompleter.set(surface) || surfaceFuture.isCancelled) {
            val completionCallback = SurfaceSessionCallback(
                resultListener,
                surface
            )
            FutureUtils.addCallback(resultFuture, completionCallback, executor)
        } else {
            // Otherwise, an earlier call already set a surface, so the surface future is expected
            // to be done here.
            androidx.collection.d_2.l(
                null,
                surfaceFuture.isDone)
            try {
                surfaceFuture.get()
                // In both outcomes, the listener is notified on the given executor with the
                // surface passed to this call, not the one already set.
                executor.execute(DispatchRunnable3(3, resultListener, surface))
            } catch (e: ExecutionException) {
                executor.execute(ErrorDispatchRunnable(3, resultListener, surface))
            } catch (e: InterruptedException) {
                executor.execute(ErrorDispatchRunnable(3, resultListener, surface))
            }
        }
    }

    abstract class TransformationInfo {
        abstract fun cropRect(): Rect

        abstract fun rotationDegrees(): Int

        abstract fun targetRotation(): Int
    }

    abstract class SurfaceResult {
        abstract fun resultCode(): Int

        abstract fun surface(): Surface
    }

    interface Provider

    /**
     * Marks a result failure caused by cancelling the surface future; RequestCompleter and
     * SurfaceSessionCallback both test for this type.
     */
    class RequestCancelledException(message: String?, cause: Throwable) :
        RuntimeException(message, cause)

    class RequestCompleter(
        val completer: FutureAdapter.CaptureAction<Void?>,
        val future: CompletionTask<*>
    ) : ResultCallback<Any?> {
        /**
         * A cancellation-caused failure cancels the termination future, while any other failure
         * completes it with null, the same as success does.
         */
        override fun onFailure(throwable: Throwable) {
            androidx.collection.d_2.l(
                null,
                if (throwable is RequestCancelledException
                ) future.cancel(false) else completer.set(null)
            )
        }

        override fun onSuccess(result: Any?) {
            androidx.collection.d_2.l(
                null,
                completer.set(null)
            )
        }
    }

    class SessionFutureCallback(
        val terminationFuture: CompletionTask<Void>,
        val resultCompleter: FutureAdapter.CaptureAction<Void?>,
        val description: String,
    ) : ResultCallback<Surface?> {
        /**
         * Translating cancellation into RequestCancelledException lets the callbacks further down
         * the chain tell it apart from other failures.
         */
        override fun onFailure(throwable: Throwable) {
            if (throwable is CancellationException) {
                androidx.collection.d_2.l(
                    null,
                    resultCompleter.setException(
                        RequestCancelledException(
                            "$description cancelled.",
                            throwable
                        )
                    )
                )
            } else {
                resultCompleter.set(null)
            }
        }

        override fun onSuccess(surface: Surface?) {
            val executor = kotlin.jvm.internal.i.f()
            FutureUtils.propagate(true, terminationFuture, resultCompleter, executor)
        }
    }

    /**
     * Reports result code 0 on success and 1 on failure, each time with the surface that was
     * provided.
     */
    class SurfaceSessionCallback(
        val consumer: ValueConsumer<SurfaceResult>,
        val surface: Surface
    ) : ResultCallback<Any?> {
        override fun onFailure(throwable: Throwable) {
            val cancelled = throwable is RequestCancelledException
            androidx.collection.d_2.l(
                "Camera surface session should only fail with request cancellation. Instead failed due to:\n$throwable",
                cancelled
            )
            consumer.accept(
                    Analytics(
                        1,
                        surface
                    )
                )
        }

        override fun onSuccess(result: Any?) {
            consumer.accept(
                Analytics(
                    0,
                    surface
                )
            )
        }
    }
}
