/** Stand-in for kotlinx.coroutines' channel (ProducerScope) that WindowInfoTracker feeds, which no registry serves here: only the members this app's code calls. */
package qj

interface f {
    /** trySend(element) */
    fun q(element: Any?): Any?
}
