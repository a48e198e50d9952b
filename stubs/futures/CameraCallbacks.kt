package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import async.ResultFuture

/** Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter (Resolver/Completer), which no registry serves here: only the members this app's code calls. */
object CameraCallbacks {
    /** The completer handed to a [CaptureListener]; it completes the future [getFuture] returned. */
    class CaptureAction : CallbackToFutureAdapter.Completer<Any?>() {
        fun complete(value: Any?): Boolean = set(value)

        fun fail(error: Throwable): Boolean = setException(error)
    }

    /** The resolver: implementers override either name; each defaults to the other. */
    interface CaptureListener {
        fun attach(capture: CaptureAction): Any? = attachCompleter(capture)

        fun attachCompleter(completer: CaptureAction): Any? = attach(completer)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getFuture(listener: CaptureListener): ResultFuture<T> {
        val action = CaptureAction()
        try {
            // The returned label is dropped; AndroidX's getFuture keeps it as the future's tag for
            // toString.
            listener.attachCompleter(action)
        } catch (e: Exception) {
            action.setException(e)
        }
        return action.future as ResultFuture<T>
    }

    @JvmStatic
    fun <T> create(listener: CaptureListener): ResultFuture<T> = getFuture(listener)

    /** The same for a resolver written against CallbackToFutureAdapter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> create(resolver: CallbackToFutureAdapter.Resolver<*>): ResultFuture<T> =
        CallbackToFutureAdapter.getFuture(resolver as CallbackToFutureAdapter.Resolver<T>)
}
