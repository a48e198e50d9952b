/** Stand-in for Firebase Messaging's TopicsSubscriber (shrunk name m0_2), which no registry serves here: only the members this app's code calls. */
package com.google.firebase.messaging

open class m0_2 {
    /** The store of pending topic operations. */
    @JvmField
    val h = TopicsStore()

    /** Whether a topic sync is scheduled or running. */
    @JvmField
    var g: Boolean = false

    /** Schedules a topic sync after [delaySeconds]; no sync runs here, it is only marked scheduled. */
    fun h(delaySeconds: Long) {
        g = true
    }

    /** Pending topic subscribe/unsubscribe operations. */
    class TopicsStore {
        /** The next pending operation, or null when none is queued (none is, here). */
        fun a(): Any? = null
    }
}
