package player

import com.google.android.exoplayer2.Timeline

/** Stand-in for ExoPlayer 2.x's package-private ExoPlayerImpl of that version: only the members this app's code calls. */
open class PlayerImpl(@JvmField var playbackInfo: PlaybackInfo) {
    /** One media source's timeline as last seen by the player. */
    class MediaSourceHolderSnapshot(@JvmField val uid: Any, @JvmField var timeline: Timeline)

    /** A playback-info change to report to the listeners. */
    class PlaybackInfoUpdate(@JvmField val playbackInfo: PlaybackInfo)

    @JvmField var pendingOperationAcks: Int = 0
    @JvmField var hasPendingDiscontinuity: Boolean = false
    @JvmField var pendingDiscontinuityReason: Int = 0
    @JvmField var pendingPlayWhenReadyChangeReason: Int = 0
    @JvmField var maskingWindowIndex: Int = -1
    @JvmField var maskingWindowPositionMs: Long = 0L
    @JvmField val mediaSourceHolderSnapshots: MutableList<MediaSourceHolderSnapshot> = ArrayList()

    /** Stores the new playback info; there are no listeners to notify here. */
    open fun updatePlaybackInfo(
        newPlaybackInfo: PlaybackInfo,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        timelineChangeReason: Int,
        playWhenReadyChangeReason: Int,
        seekProcessed: Boolean,
    ) {
        playbackInfo = newPlaybackInfo
    }

    companion object {
        /** Delivers [invocation] to each listener holder in [listeners]. */
        @JvmStatic
        fun invokeAll(listeners: java.util.concurrent.CopyOnWriteArrayList<*>?, invocation: PlayerBase.ListenerInvocation?) {
            if (listeners == null || invocation == null) return
            for (listener in listeners) {
                // Only elements that are themselves listeners get the event; ExoPlayer's list
                // holds ListenerHolder wrappers that pass it on unless released.
                if (listener is PlayerBase.EventListener) invocation.invokeListener(listener)
            }
        }
    }
}
