package audio

import com.google.android.exoplayer2.audio.AudioRendererEventListener

/** Stand-in for ExoPlayer 2.x's audio event dispatcher, whose listener field the served ExoPlayer keeps private: only the members this app's code calls. */
object AudioEvents {
    class Dispatcher(@JvmField val listener: AudioRendererEventListener)
}
