package app.identity

import appevents.PendingEvents

/** Stand-in for the Facebook SDK's AppEventStore, which facebook-core 16.2.0 keeps internal: only the members this app's code calls. */
object EventStore {
    /** The persisted events by access-token/app-id key, kept in memory here. */
    @JvmField
    val persisted: MutableMap<Any, MutableList<Any?>> = HashMap()

    @JvmStatic
    @Synchronized
    fun persist(key: Any, events: PendingEvents) {
        persisted.getOrPut(key) { ArrayList() }.addAll(events.events)
    }
}
