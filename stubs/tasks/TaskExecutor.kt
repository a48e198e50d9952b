package tasks

/** Stand-in for Play services tasks' internal executors (name as the app gives it), which no registry serves here: only the members this app's code calls. */
object TaskExecutor {
    /** Receives the outcome of a task. */
    interface TaskCallback

    /** A task's handler. */
    open class TaskHandler : TaskCallback {
        /** The completion source of the task this handler runs. */
        @JvmField var owner = com.google.android.gms.tasks.TaskCompletionSource<Any?>()
    }

    /** A handler bound to the executor that reports its failures. */
    class BoundTaskHandler(@JvmField val taskExecutor: FailureReporter) : TaskHandler()

    /** Reports a task's failure. */
    fun interface FailureReporter {
        fun reportFailure(error: Exception)
    }
}
