package app.player

/** Stand-in for ExoPlayer's player listener (as the app's code names it), which no registry serves here: only the members this app's code calls. */
object PlayerEvents {
    interface PlayerEventListener {
        fun onPlaybackSession(session: Any?) {}
        /** Receives the player's current state. */
        fun setState(state: Any?) {}
    }
}
