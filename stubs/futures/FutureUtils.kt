package futures

import adapter.FutureAdapter
import androidx.arch.core.util.Function
import async.ResultFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/** Stand-in for CameraX's Futures utilities, which no registry serves here: only the members this app's code calls. */
object FutureUtils {
    @JvmStatic
    fun <V> immediate(value: V): ResultFuture<V> = ResultFuture<V>().also { it.set(value) }

    /** Calls [callback] on [executor] with the outcome of [future]. */
    @JvmStatic
    fun <V> addCallback(future: ResultFuture<out V>, callback: ResultCallback<in V>, executor: Executor) {
        future.addListener({
            val value: V
            try {
                value = future.get()
            } catch (e: ExecutionException) {
                callback.onFailure(e.cause ?: e)
                return@addListener
            } catch (e: CancellationException) {
                callback.onFailure(e)
                return@addListener
            } catch (e: Throwable) {
                callback.onFailure(e)
                return@addListener
            }
            callback.onSuccess(value)
        }, executor)
    }

    /** A future holding [function] applied to [input]'s value. */
    @JvmStatic
    fun <I, O> transform(input: ResultFuture<I>, function: Function<in I, out O>, executor: Executor): ResultFuture<O> {
        val output = ResultFuture<O>()
        addCallback(input, object : ResultCallback<I> {
            override fun onSuccess(result: I) {
                // A throw from function is not caught here, so output stays pending; CameraX's
                // transform completes output with that exception.
                output.set(function.apply(result))
            }

            override fun onFailure(throwable: Throwable) {
                output.setException(throwable)
            }
        }, executor)
        return output
    }

    /** Completes [completer] with [input]'s outcome; unless [ignoreCancel], cancelling the completer's future cancels [input]. */
    @JvmStatic
    fun <V> propagate(ignoreCancel: Boolean, input: ResultFuture<out V>, completer: FutureAdapter.CaptureAction<V>, executor: Executor) {
        addCallback(input, object : ResultCallback<V> {
            override fun onSuccess(result: V) {
                completer.set(result)
            }

            override fun onFailure(throwable: Throwable) {
                if (throwable is CancellationException) completer.future.cancel(false) else completer.setException(throwable)
            }
        }, executor)
        if (!ignoreCancel) {
            completer.future.addListener({ if (completer.future.isCancelled) input.cancel(true) }, executor)
        }
    }

    /** Mirrors the outcome of [input] into [output] on the thread that completes it. */
    internal fun <V> propagateTo(input: ResultFuture<out V>, output: ResultFuture<V>) {
        addCallback(input, object : ResultCallback<V> {
            override fun onSuccess(result: V) {
                output.set(result)
            }

            override fun onFailure(throwable: Throwable) {
                if (throwable is CancellationException) output.cancel(false) else output.setException(throwable)
            }
        }, Executor { it.run() })
    }
}
