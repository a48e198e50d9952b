package task

import com.google.android.gms.tasks.TaskCompletionSource

/** Stand-in for Play services tasks' internal callable runner, which no registry serves here: only the members this app's code calls. */
object TaskExecutor {
    /** Receives the outcome of a task. */
    interface TaskCallback

    /** Routes the outcome into [executor]. */
    class TaskHandler(@JvmField val executor: TaskCompletionSource<Any?>) : TaskCallback
}
