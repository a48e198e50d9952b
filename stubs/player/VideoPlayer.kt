package player

import android.view.Surface

/** Stand-in for ExoPlayer 2.x's SimpleExoPlayer internals of that version, which the served ExoPlayer 2.19 no longer has: only the members this app's code calls. */
class VideoPlayer {
    @JvmField var surface: Surface? = null
    @JvmField var surfaceWidth = 0
    @JvmField var surfaceHeight = 0

    /** verifyApplicationThread; any thread is accepted here. */
    fun checkThread() {}

    /** removeSurfaceCallbacks; none are registered here. */
    fun clearSurfaceCallbacks() {}

    /** Sends a message to the video renderers; there are none here. */
    fun sendVideoMessage(trackType: Int, messageType: Int, payload: Any?) {}

    /**
     * ownsSurface is ignored here; SimpleExoPlayer also sends the surface to its video renderers
     * and releases a replaced surface it owned.
     */
    fun setSurface(surface: Surface?, ownsSurface: Boolean) {
        this.surface = surface
    }

    fun notifySurfaceSize(width: Int, height: Int) {
        surfaceWidth = width
        surfaceHeight = height
    }

    /** The video surface (the same as [surface]). */
    val videoSurface: Surface? get() = surface

    /** verifyApplicationThread, as other callers name it. */
    fun verifyThread() = checkThread()

    /** As other callers name [clearSurfaceCallbacks]. */
    fun removeSurfaceCallbacks() = clearSurfaceCallbacks()

    /** As other callers name [setSurface]. */
    fun setVideoSurfaceInternal(surface: Surface?, ownsSurface: Boolean) = setSurface(surface, ownsSurface)

    /** As other callers name [notifySurfaceSize]. */
    fun notifySurfaceSizeChanged(width: Int, height: Int) = notifySurfaceSize(width, height)
}
