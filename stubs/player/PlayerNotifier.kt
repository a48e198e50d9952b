package player

/** Stand-in for ExoPlayer 2.x's listener invocation of that version, which the served ExoPlayer 2.19 no longer has: only the members this app's code calls. */
object PlayerNotifier {
    /** One event, applied to a listener. */
    fun interface Invocation {
        fun applyState(listener: PlayerContract.PlayerEventListener)
    }
}
