/** Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter under its shrunk name (Resolver c_2 with attachCompleter f, Completer a_2), which no registry serves here: only the members this app's code calls. */
package k0

import androidx.concurrent.futures.CallbackToFutureAdapter

class b_2 {
    /** The completer handed to a resolver. */
    open class a_2 : CallbackToFutureAdapter.Completer<Any?>()

    /** The resolver: attachCompleter under its shrunk name. */
    fun interface c_2 {
        fun f(completer: a_2): Any?
    }
}
