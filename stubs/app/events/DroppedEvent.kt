package app.events

/** Stand-in for Firebase datatransport's LogEventDropped (as the app's code names it), which no registry serves here: only the members this app's code calls. */
object DroppedEvent {
    /** The drop reasons, as the store records them. */
    object Reason {
        @JvmField
        val MAX_RETRIES_REACHED: eventlog.DroppedEvent.ReasonCode = eventlog.DroppedEvent.ReasonCode.MAX_RETRIES_REACHED
    }
}
