package results

import async.ResultFuture

/** Stand-in for CameraX's Futures.immediateFuture (as the shrunk app names it here), which no registry serves here: only the members this app's code calls. */
object Results {
    /** A future already completed with [value]. */
    @JvmStatic
    fun completed(value: Any?): ResultFuture<Any?> = ResultFuture.immediate(value)
}
