package synchronization

/** Stand-in for Firebase datatransport's SynchronizationGuard, which no registry serves here: only the members this app's code calls. */
object SyncGuard {
    /** Work run under the guard. */
    fun interface CriticalBlock<T> {
        fun execute(): T
    }
}
