package app.player

/** Stand-in for ExoPlayer's player state machine (as the app's code names it), which no registry serves here: only the members this app's code calls. */
object PlayerStateMachine {
    /** Receives the player's state events (its members come from FrameRequest.PlayerListener). */
    interface StateListener
}
