package source

/** Stand-in for ExoPlayer 2.x's MediaPeriodHolder, which no registry serves here: only the members this app's code calls. */
open class MediaPeriodHolder {
    @JvmField var prepared = false

    open fun finishPrepare() {
        prepared = true
    }
}
