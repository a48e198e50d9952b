package player

/** Stand-in for ExoPlayer 2.x's Player.EventListener of that version, which the served ExoPlayer 2.19 no longer has: only the members this app's code calls. */
object PlayerContract {
    fun interface PlayerEventListener {
        fun onStateChanged(state: Int, active: Boolean)
    }
}
