package events

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

/** Stand-in for the Facebook SDK's AppEventQueue, which no registry serves here: only the members this app's code calls. */
object AppEventLogger {
    /** Events waiting to be sent, per access-token key. */
    class EventCollection {
        private val stores = HashMap<Any, MutableList<AppEventRecord>>()

        fun storeFor(key: Any): MutableList<AppEventRecord>? = stores.getOrPut(key) { ArrayList() }

        fun eventCount(): Int = stores.values.sumOf { it.size }
    }

    @JvmField
    val eventCollection = EventCollection()

    @JvmField
    var eventThreshold = 100

    @JvmField
    var scheduledFlush: ScheduledFuture<*>? = null

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    val flushRunnable = Runnable {
        scheduledFlush = null
        flush(FlushReason.TIMER)
    }

    /** Sends the queued events; here they are dropped, as nothing is sent. */
    @JvmStatic
    fun flush(reason: FlushReason) {
        // Only clears scheduledFlush, so events stay in eventCollection; the SDK's flush empties
        // it and posts them.
        scheduledFlush = null
    }
}
