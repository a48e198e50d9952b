package app.booking

import android.widget.SeekBar
import app.storage.PlaybackMediaHolder

/**
 * OnSeekBarChangeListener implementation for playback progress.
 * Updates playback position when user seeks to a different position.
 */
class PlaybackSeekListener(private val playbackDialog: AudioPlayerBottomSheet) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
        // Reacts only to changes made by the user, so programmatic progress updates do not seek
        // again.
        if (p2) {
            playbackDialog.dataBinding.seekBar.progress = p1
            // Progress is in seconds and MediaPlayer seeks in milliseconds, so 12 becomes 12000.
            PlaybackMediaHolder.position = p1 * 1000
            PlaybackMediaHolder.mediaPlayer?.seekTo(PlaybackMediaHolder.position)
        }
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {
        // Not used
    }

    override fun onStopTrackingTouch(p0: SeekBar?) {
        // Not used
    }
}
