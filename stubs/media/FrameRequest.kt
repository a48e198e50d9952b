package media

/** Stand-in for ExoPlayer's ListenerSet event (as the app's code names it), which no registry serves here: only the members this app's code calls. */
object FrameRequest {
    /** One event, sent to each player listener in turn. */
    fun interface PlayerListener {
        fun attach(listener: PlaybackEvents.PlayerEventListener)
    }
}
