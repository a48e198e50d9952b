package futures

import async.ResultFuture
import java.util.concurrent.Executor

/** Stand-in for CameraX's FutureChain, which no registry serves here: only the members this app's code calls. */
class ChainedFuture<V> private constructor(source: ResultFuture<out V>) : ResultFuture<V>() {
    init {
        FutureUtils.propagateTo(source, this)
    }

    /** Runs [transform] on this chain's value and follows the future it returns. */
    fun transformAsync(transform: AsyncTransform, executor: Executor): ChainedFuture<Any?> {
        // Cancelling the returned future leaves this chain and the transform's future running,
        // unlike CameraX's FutureChain.
        val next = ResultFuture<Any?>()
        FutureUtils.addCallback(this, object : ResultCallback<V> {
            override fun onSuccess(result: V) {
                try {
                    FutureUtils.propagateTo(transform.apply(result), next)
                } catch (e: Exception) {
                    next.setException(e)
                }
            }

            override fun onFailure(throwable: Throwable) {
                next.setException(throwable)
            }
        }, executor)
        return from(next)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V> from(future: ResultFuture<out V>): ChainedFuture<V> =
            future as? ChainedFuture<V> ?: ChainedFuture(future)
    }
}
