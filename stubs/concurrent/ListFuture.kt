/** Stand-in for CameraX's ListFuture, which no registry serves here: only the members this app's code calls. */
package concurrent

import async.ResultFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * Completes with the values of [futures] in order once all are done. With [allMustSucceed] a failure
 * fails the whole list; otherwise a failed future gives null in its place.
 */
class ListFuture(
    futures: List<*>,
    private val allMustSucceed: Boolean,
    executor: Executor
) : ResultFuture<List<Any?>>() {
    private val inputs: List<Future<*>?> = futures.map { it as Future<*>? }
    private val values = arrayOfNulls<Any?>(inputs.size)
    private var remaining = inputs.size

    init {
        if (inputs.isEmpty()) set(ArrayList())
        inputs.forEachIndexed { index, future ->
            if (future == null) {
                done(index, null, null)
            } else {
                val listenable = future as com.google.common.util.concurrent.ListenableFuture<*>
                listenable.addListener({
                    try {
                        done(index, future.get(), null)
                    } catch (e: ExecutionException) {
                        done(index, null, e.cause ?: e)
                    } catch (e: Throwable) {
                        done(index, null, e)
                    }
                }, executor)
            }
        }
    }

    private fun done(index: Int, value: Any?, error: Throwable?) {
        if (error != null && allMustSucceed) {
            setException(error)
            return
        }
        val last: Boolean
        synchronized(values) {
            values[index] = value
            remaining--
            last = remaining == 0
        }
        if (last) set(values.toList())
    }
}
