package player

/** Stand-in for ExoPlayer 2.x's BasePlayer / Player.EventListener pair of that version, which the served ExoPlayer 2.19 no longer has: only the members this app's code calls. */
abstract class PlayerBase {
    /** A player event listener of that version. */
    interface EventListener {
        fun onLoadingChanged(isLoading: Boolean) {}
    }

    /** One event, delivered to each listener in turn. */
    fun interface ListenerInvocation {
        fun invokeListener(listener: EventListener)
    }
}
