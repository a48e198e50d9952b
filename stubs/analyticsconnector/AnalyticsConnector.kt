package analyticsconnector

/** Stand-in for Firebase Analytics' AnalyticsConnector, which no registry serves here: only the members this app's code calls. */
open class AnalyticsConnector {
    /** Listeners registered so far, by origin. */
    @JvmField val listeners: MutableMap<String, Any?> = LinkedHashMap()

    /** Registers [listener] for events of [origin]; null when that origin already has one. */
    open fun register(origin: String, listener: Any?): ListenerHandle? {
        if (listeners.containsKey(origin)) return null
        listeners[origin] = listener
        return ListenerHandle(origin)
    }
}
