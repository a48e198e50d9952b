package video

import com.google.android.exoplayer2.video.VideoRendererEventListener

/** Stand-in for ExoPlayer 2.x's video event dispatcher, whose listener field the served ExoPlayer keeps private: only the members this app's code calls. */
object VideoEventListener {
    /**
     * Holds only the listener; ExoPlayer's dispatcher also keeps a handler and posts each event
     * through it.
     */
    class EventDispatcher(@JvmField val listener: VideoRendererEventListener)
}
