package playback

/** Stand-in for an ExoPlayer 2.x playback event and its handler (names as the shrunk app gives them), which no registry serves here: only the members this app's code calls. */
class PlaybackEvent(@JvmField val what: Int, @JvmField val payload: Any?) {
    /** Handles queued playback events. */
    class Handler {
        companion object {
            /** Handles [event]; no player engine here. */
            @JvmStatic
            fun handle(event: PlaybackEvent?) {}
        }
    }
}
