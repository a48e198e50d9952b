/** Stand-in for ExoPlayer's obfuscated player-internal state holder, which no registry serves under this name: only the members this app's code calls. */
package f8

class p_2 {
    /** The state snapshot the listener event reads. */
    open class b_2(@JvmField var d: Any? = null, @JvmField var h: Any? = null) {
        companion object {
            /** Maps the stored state to the value the listener receives (here: the value itself). */
            @JvmStatic
            fun a(value: Any?): Any? = value
        }
    }
}
