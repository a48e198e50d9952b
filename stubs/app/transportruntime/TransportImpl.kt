package app.transportruntime

import app.transport.Priority

/** Stand-in for Google datatransport's TransportImpl, which no registry serves here: only the members this app's code calls. */
class TransportImpl<T>(@JvmField val eventJob: TransportContext)

/** Stand-in for Google datatransport's TransportContext: only the members this app's code calls. */
class TransportContext(@JvmField val backendName: String, @JvmField val priority: Priority = Priority.DEFAULT) {
    fun withPriority(priority: Priority): TransportContext = TransportContext(backendName, priority)
}
