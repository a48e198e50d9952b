package events

/** Stand-in for the Facebook SDK's AppEventsLoggerImpl flush settings, which no registry serves here: only the members this app's code calls. */
object EventsSettings {
    object Flush {
        @JvmStatic
        var flushBehavior: EventsConfig.FlushBehavior = EventsConfig.FlushBehavior.AUTO

        @JvmStatic
        fun behavior(): EventsConfig.FlushBehavior = flushBehavior
    }
}
