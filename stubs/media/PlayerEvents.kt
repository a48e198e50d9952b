package media

/** Stand-in for ExoPlayer's ListenerSet/EventDispatcher event (as the app's code names it), which no registry serves here: only the members this app's code calls. */
object PlayerEvents {
    /** One event, handed to each listener in turn. */
    fun interface PlayerListener {
        fun dispatch(listener: SourceEvents.Listener)
    }
}
