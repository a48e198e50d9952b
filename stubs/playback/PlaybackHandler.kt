package playback

/** Stand-in for an ExoPlayer 2.x internal class (name as the app gives it), which no registry serves here: the app's code only casts to it. */
class PlaybackHandler
