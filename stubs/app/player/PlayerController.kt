package app.player

/** Stand-in for ExoPlayer's internal playback state (as the app's code names it), which no registry serves here: only the members this app's code calls. */
class PlayerController {
    @JvmField
    var session: Any? = null

    /** The state an event reports. */
    class PlayerHolder(@JvmField val player: PlayerController)
}
