package player

/** Stand-in for ExoPlayer 2.x's ExoPlayerImpl playback-info holder of that version, which the served ExoPlayer 2.19 no longer has: only the members this app's code calls. */
object PlayerEngine {
    /** The playback state and whether playback is wanted. */
    class Info(@JvmField val state: Int, @JvmField val active: Boolean)

    class PlayerHolder(@JvmField val info: Info)
}
