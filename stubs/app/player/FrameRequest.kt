package app.player

/** Stand-in for ExoPlayer's ListenerSet event (as the app's code names it), which no registry serves here: only the members this app's code calls. */
object FrameRequest {
    /** One event, sent to each player listener; implementers override either name. */
    interface PlayerListener {
        fun onPlayerEvent(listener: PlayerEvents.PlayerEventListener) {
            attachTo(listener)
        }

        fun attachTo(listener: PlayerEvents.PlayerEventListener) {
            onPlayerEvent(listener)
        }
    }
}
