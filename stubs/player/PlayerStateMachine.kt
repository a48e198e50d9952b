package player

/** Stand-in for ExoPlayer's ExoPlayerImplInternal, as the app's code names it: only the members it calls. */
class PlayerStateMachine {
    companion object {
        /** Hands the message to its target. */
        @JvmStatic
        @Throws(PlayerException::class)
        fun deliverMessage(message: PlayerMessage) {
            // Unlike ExoPlayer, a canceled message still runs here, and none is marked processed.
            message.target.handleMessage(message.type, message.payload)
        }
    }
}
