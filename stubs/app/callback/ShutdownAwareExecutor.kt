/*
 * Submits each task to the pool under the lock.
 */
package app.callback

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/** Stand-in for CameraX's camera-thread executor wrapper, which no registry serves here: only the members this app's code calls. */
class ShutdownAwareExecutor(@JvmField val threadPool: ExecutorService) : Executor {
    @JvmField val lock = Any()

    override fun execute(command: Runnable) {
        synchronized(lock) { threadPool.execute(command) }
    }
}
