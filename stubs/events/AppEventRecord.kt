package events

/** Stand-in for the Facebook SDK's AppEvent, which no registry serves here: only the members this app's code calls. */
class AppEventRecord(val name: String) {
    /** The event's name (AppEvent.name). */
    val eventName: String get() = name
}
