package deferred

/** Stand-in for Firebase components' Deferred, which no registry serves here: only the members this app's code calls. */
object DeferredValue {
    /** Told when the deferred component becomes available. */
    fun interface DeferredListener {
        fun onDeferredAvailable(deferred: ComponentProvider)
    }
}
