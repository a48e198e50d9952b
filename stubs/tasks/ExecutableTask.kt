package tasks

/** Stand-in for Firebase datatransport's SynchronizationGuard.CriticalSection (name as the shrunk app gives it), which no registry serves here: only the members this app's code calls. */
fun interface ExecutableTask {
    fun execute(): Any?
}
