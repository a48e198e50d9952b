package player

import com.google.android.exoplayer2.Timeline

/** Stand-in for ExoPlayer 2.x's package-private PlaybackInfo: only the members this app's code calls. */
class PlaybackInfo(
    @JvmField val timeline: Timeline,
    @JvmField val isLoading: Boolean,
)
