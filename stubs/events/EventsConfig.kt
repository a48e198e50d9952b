package events

/** Stand-in for the Facebook SDK's AppEventsLogger settings, which no registry serves here: only the members this app's code calls. */
object EventsConfig {
    enum class FlushBehavior { AUTO, EXPLICIT_ONLY }
}
