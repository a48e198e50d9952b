package media

/** Stand-in for ExoPlayer's MediaSourceEventListener (as the app's code names it), which no registry serves here: only the members this app's code calls. */
object SourceEvents {
    /** Told about a media period of a window. */
    fun interface Listener {
        fun onEvent(windowIndex: Int, periodUid: Any?)
    }
}
