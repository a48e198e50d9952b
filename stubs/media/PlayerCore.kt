package media

import com.google.android.exoplayer2.PlaybackParameters

/** Stand-in for ExoPlayer's internal playback state (as the app's code names it), which no registry serves here: only the members this app's code calls. */
class PlayerCore {
    @JvmField var isPlaying: Boolean = false
    @JvmField var parameters: PlaybackParameters = PlaybackParameters.DEFAULT

    /** The state an event reports: the player and the flags of what changed. */
    class PlayerHolder(@JvmField val player: PlayerCore, @JvmField val eventFlags: Int)
}
