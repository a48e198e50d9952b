package futureutils

import androidx.arch.core.util.Function
import async.ResultFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/** Stand-in for CameraX's Futures helpers (transform, addCallback), which no registry serves here: only the members this app's code calls. */
object FutureHelpers {
    /** Told the outcome of a future. */
    interface Callback {
        fun onSuccess(result: Any?)

        fun onFailure(error: Throwable)
    }

    /** A future of [function] applied to [input]'s value, run on [executor]. */
    @JvmStatic
    fun transform(input: ResultFuture<*>, function: Function<Any?, Any?>, executor: Executor): ResultFuture<Any?> {
        val output = ResultFuture<Any?>()
        addCallback(input, object : Callback {
            override fun onSuccess(result: Any?) {
                try {
                    output.set(function.apply(result))
                } catch (e: Exception) {
                    output.setException(e)
                }
            }

            override fun onFailure(error: Throwable) {
                output.setException(error)
            }
        }, executor)
        return output
    }

    /** Runs [callback] on [executor] once [future] is done. */
    @JvmStatic
    fun addCallback(future: ResultFuture<*>, callback: Callback, executor: Executor) {
        future.addListener({
            try {
                callback.onSuccess(future.get())
            } catch (e: ExecutionException) {
                callback.onFailure(e.cause ?: e)
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }, executor)
    }

    /** Completes [action] with [input]'s outcome once it is done (CameraX's propagate). */
    @JvmStatic
    fun propagate(ignoreCancel: Boolean, input: ResultFuture<*>?, action: futures.CameraCallbacks.CaptureAction, executor: Executor) =
        concurrent.FutureUtils.propagate(ignoreCancel, input, action, executor)
}
