package loading

/** Stand-in for ExoPlayer's ProgressiveMediaPeriod.Listener, as the app's code names it: only the members it calls. */
fun interface PeriodListener {
    fun onInfoChanged(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
}
