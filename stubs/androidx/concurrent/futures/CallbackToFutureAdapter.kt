package androidx.concurrent.futures

import async.ResultFuture
import futures.CameraCallbacks

/** Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter, which no registry serves here: only the members this app's code calls. */
object CallbackToFutureAdapter {
    /** Hands a [Completer] to callback code; returns a label. */
    fun interface Resolver<T> {
        fun attachCompleter(completer: Completer<T>): Any?
    }

    /** Completes the future [getFuture] returned. */
    open class Completer<T> {
        @JvmField
        val future = ResultFuture<T>()

        fun set(value: T?): Boolean = future.set(value)

        fun setException(error: Throwable): Boolean = future.setException(error)

        fun setCancelled(): Boolean = future.cancel(true)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getFuture(resolver: Resolver<T>): ResultFuture<T> {
        // The same completer type as futures.CameraCallbacks hands out, so either name casts.
        val completer = CameraCallbacks.CaptureAction() as Completer<T>
        try {
            // The returned label is dropped here; AndroidX keeps it as the tag that the future's
            // toString shows.
            resolver.attachCompleter(completer)
        } catch (e: Exception) {
            completer.setException(e)
        }
        return completer.future
    }
}
