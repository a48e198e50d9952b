package sessions

/** Stand-in for Firebase sessions' SessionEvent, which no registry serves here: only the members this app's code calls. */
class SessionEvent(val eventType: String, val sessionId: String)
