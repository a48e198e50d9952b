package com.google.android.exoplayer2.drm

/** Stand-in for an ExoPlayer 2.x DRM event-dispatch internal (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
open class d_2 {
    /** A queued event: window index [a] and media period id [b]. */
    class a_2(@JvmField val a: Int, @JvmField val b: Any?)

    /** Delivers the event to the listeners; no DRM engine here. */
    open fun A(windowIndex: Int, mediaPeriodId: Any?) {}

    /** Delivers the event to the listeners; no DRM engine here. */
    open fun Q(windowIndex: Int, mediaPeriodId: Any?) {}

    /** Delivers the event to the listeners; no DRM engine here. */
    open fun w(windowIndex: Int, mediaPeriodId: Any?) {}
}
