package sessions

/** Stand-in for Firebase sessions' EventGDTLogger, which no registry serves here: only the members this app's code calls. */
class EventGDTLogger
