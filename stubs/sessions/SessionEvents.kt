package sessions

/** Stand-in for Firebase sessions' SessionEvents (its JSON encoder), which no registry serves here: only the members this app's code calls. */
object SessionEvents {
    fun interface Encoder {
        fun encode(event: SessionEvent): String
    }

    @JvmField
    val SESSION_EVENT_ENCODER = Encoder { event ->
        org.json.JSONObject().put("event_type", event.eventType).put("session_id", event.sessionId).toString()
    }
}
