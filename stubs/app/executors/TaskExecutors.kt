package app.executors

import java.util.concurrent.Executor

/** Stand-in for Play services' TaskExecutors, which no registry serves here: only the members this app's code calls. */
object TaskExecutors {
    @JvmField
    val executor: Executor = Executor { it.run() }
}
