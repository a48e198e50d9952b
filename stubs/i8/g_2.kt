/** Stand-in for ExoPlayer's obfuscated decoder OutputBuffer, which no registry serves under this name: only the members this app's code calls. */
package i8

open class g_2 {
    open fun clear() {}

    /** OutputBuffer.Owner: releaseOutputBuffer(buffer) */
    fun interface a_2<S : g_2> {
        fun d(buffer: S)
    }
}
