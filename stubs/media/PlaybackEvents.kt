package media

import com.google.android.exoplayer2.PlaybackParameters

/** Stand-in for ExoPlayer's internal player listener (as the app's code names it), which no registry serves here: only the members this app's code calls. */
object PlaybackEvents {
    interface PlayerEventListener {
        fun onPlaybackStateChanged(eventFlags: Int, isPlaying: Boolean) {}

        fun onParametersChanged(parameters: PlaybackParameters?) {}
    }
}
