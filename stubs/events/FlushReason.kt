package events

/** Stand-in for the Facebook SDK's FlushReason, which no registry serves here: only the members this app's code calls. */
enum class FlushReason { EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT }
