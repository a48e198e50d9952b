package player

/** Stand-in for ExoPlayer's ExoPlaybackException, as the app's code names it: only the members it calls. */
class PlayerException(message: String?, cause: Throwable?) : Exception(message, cause)
