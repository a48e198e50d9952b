package sdk

/** Stand-in for the Facebook SDK's WorkQueue, which no registry serves here: only the members this app's code calls. */
object TaskQueue {
    /** A queued piece of work. */
    fun interface Task {
        fun execute()
    }
}
