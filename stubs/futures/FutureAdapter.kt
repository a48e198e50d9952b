/** Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter (Resolver/Completer, as CameraX's surface-list code names it), which no registry serves here: only the members this app's code calls. */
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

object FutureAdapter {
    /** Hands a [Completer] to callback code; returns a label for the operation. */
    interface Resolver {
        fun attachCompleter(completer: Completer): Any?
    }

    /** Completes its [future] (set / setException / setCancelled). */
    open class Completer : CallbackToFutureAdapter.Completer<Any?>()
}
