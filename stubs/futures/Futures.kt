package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import async.ResultFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/** Stand-in for CameraX's Futures (immediateFuture, propagate), which no registry serves here: only the members this app's code calls. */
object Futures {
    @JvmStatic
    fun <V> immediateFuture(value: V?): ResultFuture<V> = ResultFuture.immediate(value)

    /** Completes [completer] with [input]'s outcome; unless [ignoreCancel], cancelling the completer's future cancels [input]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun propagate(ignoreCancel: Boolean, input: ResultFuture<*>?, completer: CallbackToFutureAdapter.Completer<*>?, executor: Executor) {
        // Null input or completer returns silently here; CameraX's propagate throws through its
        // null checks.
        if (input == null || completer == null) return
        val target = completer as CallbackToFutureAdapter.Completer<Any?>
        input.addListener({
            try {
                target.set(input.get())
            } catch (e: ExecutionException) {
                target.setException(e.cause ?: e)
            } catch (e: CancellationException) {
                target.setCancelled()
            } catch (e: Exception) {
                target.setException(e)
            }
        }, executor)
        if (!ignoreCancel) {
            target.future.addListener({ if (target.future.isCancelled) input.cancel(true) }, executor)
        }
    }
}
