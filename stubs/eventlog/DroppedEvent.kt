package eventlog

/** Stand-in for Firebase datatransport's LogEventDropped, which no registry serves here: only the members this app's code calls. */
object DroppedEvent {
    enum class ReasonCode(val number: Int) {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6)
    }
}
