package player

import com.google.android.exoplayer2.Timeline

/** Stand-in for ExoPlayer 2.x's package-private PlaylistTimeline: only the members this app's code calls. */
abstract class PlaylistTimeline(@JvmField val timelines: Array<Timeline>) : Timeline()
