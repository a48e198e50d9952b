package work

import java.util.concurrent.atomic.AtomicBoolean

/** Stand-in for a Firebase SDK's batched work processor, which no registry serves here: only the members this app's code calls. */
open class BatchProcessor {
    /** Set while a processing run is scheduled. */
    @JvmField
    val pending = AtomicBoolean(false)

    /** Processes the queued work; nothing is queued here. */
    open fun processPending() {
    }
}
