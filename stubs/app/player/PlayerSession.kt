package app.player

/** Stand-in for ExoPlayer's internal playback session (as the app's code names it), which no registry serves here: only the members this app's code calls. */
class PlayerSession {
    @JvmField
    var state: Any? = null

    /** The state an event reports. */
    class PlayerHolder(@JvmField val player: PlayerSession)
}
