package androidx.collection

/** Stand-in for CameraX's Preconditions (obfuscated R8 holder name), which no registry serves here: only the members this app's code calls. */
object d_2 {
    /** checkState: throws IllegalStateException with [message] when [condition] is false. */
    @JvmStatic
    fun l(message: String?, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
