package eventbus

/** Stand-in for Firebase components' event-bus Event, which no registry serves here: only the members this app's code calls. */
class Event(@JvmField val type: Class<*>, @JvmField val payload: Any?)
