package deferred

/** Stand-in for Firebase components' Deferred, which no registry serves here: only the members this app's code calls. */
object DeferredProvider {
    /** Told when the deferred value becomes available (Deferred.DeferredHandler). */
    fun interface Handler {
        fun handle(provider: ValueProvider)
    }
}
