/** Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter (Resolver/Completer, as CameraX's ImageCapture names them), which no registry serves here: only the members this app's code calls. */
package completer

import androidx.concurrent.futures.CallbackToFutureAdapter

object FutureCompleter {
    /** Hands a [Completer] to callback code; returns a label for the operation. */
    interface Resolver {
        fun attach(completer: Completer): Any?
    }

    /** Completes its [future] (set / setException / setCancelled). */
    open class Completer : CallbackToFutureAdapter.Completer<Any?>()
}
