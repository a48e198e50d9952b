package player

/** Stand-in for ExoPlayer's PlayerMessage, as the app's code names it: only the members it calls. */
class PlayerMessage(@JvmField val target: Target, @JvmField val type: Int, @JvmField val payload: Any?) {
    /** Receives the message. */
    fun interface Target {
        @Throws(PlayerException::class)
        fun handleMessage(messageType: Int, payload: Any?)
    }
}
