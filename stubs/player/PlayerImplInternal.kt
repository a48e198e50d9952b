package player

/** Stand-in for ExoPlayer 2.x's package-private ExoPlayerImplInternal: only the members this app's code calls. */
class PlayerImplInternal {
    /** What changed in one playback-info update from the playback thread. */
    class PlaybackInfoUpdate(@JvmField var playbackInfo: PlaybackInfo) {
        @JvmField var operationAcks: Int = 0
        @JvmField var positionDiscontinuity: Boolean = false
        @JvmField var discontinuityReason: Int = 0
        @JvmField var hasPlayWhenReadyChangeReason: Boolean = false
        @JvmField var playWhenReadyChangeReason: Int = 0
    }
}
