/*
 * The base close only sets closed, without notifying the owner or checking uses.
 */
package app.callback

/** Stand-in for CameraX's ref-counted shared resource, which no registry serves here: only the members this app's code calls. */
open class SharedResource(@JvmField val owner: Owner) {
    /** Guards [closing] and [useCount]. */
    @JvmField
    val lock = Any()

    /** Set once closing was asked for. */
    @JvmField
    var closing: Boolean = false

    /** How many users hold the resource. */
    @JvmField
    var useCount: Int = 0

    /** Set once the resource is closed. */
    @JvmField
    var closed: Boolean = false

    /** Releases the resource. */
    open fun close() {
        closed = true
    }

    /** Told when the resource starts closing. */
    fun interface Owner {
        fun onClosing()
    }
}
