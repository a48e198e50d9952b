package sync

/** Stand-in for a Firebase SDK's pending-change state, which no registry serves here: only the members this app's code calls. */
open class SyncState(@JvmField val listener: Listener) {
    /** Set while a change waits to be reported. */
    @JvmField
    var pending: Boolean = false

    /** Told when the state changed. */
    fun interface Listener {
        fun notifyChanged()
    }
}
