package source

/** Stand-in for an ExoPlayer 2.x internal source class, which the served ExoPlayer keeps under another name: the app's code only casts to it. */
class ItemSource
