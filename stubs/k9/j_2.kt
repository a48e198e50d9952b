/** Stand-in for ExoPlayer's SubtitleOutputBuffer, which no registry serves under this name: only the members this app's code calls. */
package k9

open class j_2 : i8.g_2()
