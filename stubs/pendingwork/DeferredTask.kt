/** Stand-in for a task run later (the tooltip's delayed dismiss, as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
package pendingwork

fun interface DeferredTask {
    fun execute()
}
