package transport

/** Stand-in for Firebase datatransport's TransportContext, which no registry serves here: only the members this app's code calls. */
class EventContext(val backendName: String, val priority: Int)
