package data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts background work in a coroutine scope. */
object Tasks {
    /** Runs [task] in [scope]. */
    @JvmStatic
    fun launch(scope: CoroutineScope, task: SaveProfileImageTask): Job = scope.launch { task.run() }
}
