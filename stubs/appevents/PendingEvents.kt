package appevents

/** Stand-in for the Facebook SDK's SessionEventsState, which facebook-core 16.2.0 keeps internal: only the members this app's code calls. */
class PendingEvents {
    @JvmField val events: MutableList<TrackedEvent> = ArrayList()
}
