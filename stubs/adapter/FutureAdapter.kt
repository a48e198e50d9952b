package adapter

import async.ResultFuture

/** Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter (as the app's code names it), which no registry serves here: only the members this app's code calls. */
object FutureAdapter {
    /** The future [getFuture] returns. */
    open class AdapterFuture<V> : ResultFuture<V>()

    /** Completes the future handed out with it. */
    class CaptureAction<V> {
        @JvmField
        val future = AdapterFuture<V>()

        fun set(value: V?): Boolean = future.set(value)

        fun setException(error: Throwable): Boolean = future.setException(error)
    }

    /** Receives the completer; returns a label for the operation. */
    fun interface CaptureListener<V> {
        fun attach(completer: CaptureAction<V>): Any?
    }

    @JvmStatic
    fun <V> getFuture(listener: CaptureListener<V>): AdapterFuture<V> {
        val completer = CaptureAction<V>()
        try {
            // The returned label is dropped here; AndroidX keeps it as the future's tag, shown by
            // toString.
            listener.attach(completer)
        } catch (e: Exception) {
            completer.setException(e)
        }
        return completer.future
    }
}
