package extractor

/** Stand-in for ExoPlayer's Extractor type as the app's code names it: only the members it calls. */
interface Extractor
