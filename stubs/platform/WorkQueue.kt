package platform

/** Stand-in for the Facebook SDK's WorkQueue, which no registry serves here: only the members this app's code calls. */
class WorkQueue {
    /** One queued work item. */
    class WorkNode(@JvmField val callback: Runnable)

    @JvmField val running: MutableList<WorkNode> = ArrayList()

    /** The item is done: it leaves the running list. */
    fun finishItem(node: WorkNode) {
        synchronized(running) { running.remove(node) }
    }
}
