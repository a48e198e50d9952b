/** Stand-in for ExoPlayer's obfuscated ListenerSet, which no registry serves under this name: only the members this app's code calls. */
package f8

class e_2 {
    /** ListenerSet.Event: invoke(listener) */
    fun interface b_2<T> {
        fun e(listener: T)
    }
}
