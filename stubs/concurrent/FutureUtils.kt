package concurrent

import async.ResultFuture
import futures.CameraCallbacks
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/** Stand-in for CameraX's Futures utilities, which no registry serves here: only the members this app's code calls. */
object FutureUtils {
    @JvmStatic
    fun <V> immediate(value: V?): ResultFuture<V> = ResultFuture.immediate(value)

    /** Completes [action] with [input]'s outcome once it is done; with [ignoreCancel] false a cancelled action cancels the input. */
    @JvmStatic
    fun propagate(ignoreCancel: Boolean, input: ResultFuture<*>?, action: CameraCallbacks.CaptureAction, executor: Executor) {
        if (input == null) {
            action.set(null)
            return
        }
        input.addListener({
            try {
                action.set(input.get())
            } catch (e: ExecutionException) {
                action.setException(e.cause ?: e)
            } catch (e: java.util.concurrent.CancellationException) {
                action.setCancelled()
            } catch (e: Exception) {
                action.setException(e)
            }
        }, executor)
        if (!ignoreCancel) {
            action.future.addListener({ if (action.future.isCancelled) input.cancel(true) }, executor)
        }
    }

    /** Calls [callback] on [executor] with the outcome of [future]. */
    @JvmStatic
    fun <V> addCallback(future: ResultFuture<out V>, callback: futures.ResultCallback<in V>, executor: Executor) =
        futures.FutureUtils.addCallback(future, callback, executor)
}
