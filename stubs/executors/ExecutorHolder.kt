package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Stand-in for Play services tasks' shared executor holder, which no registry serves here: only the members this app's code calls. */
object ExecutorHolder {
    @JvmField
    val executor: ExecutorService = Executors.newCachedThreadPool()
}
