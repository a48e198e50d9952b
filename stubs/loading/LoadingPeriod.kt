package loading

import seeking.SeekTable

/** Stand-in for ExoPlayer's ProgressiveMediaPeriod, as the app's code names it: only the members it calls. */
class LoadingPeriod(@JvmField val listener: Any?) {
    @JvmField var seekTable: SeekTable? = null
    @JvmField var headers: Any? = null
    @JvmField var durationUs: Long = -9223372036854775807L
    @JvmField var unbounded = false
    @JvmField var contentLength: Long = -1L
    @JvmField var loadType = 1
    @JvmField var prepared = false

    fun tryPrepare() {
        // Prepares as soon as a seek table exists; ExoPlayer also waits for every track's format.
        if (seekTable != null) prepared = true
    }
}
