/** Stand-in for CameraX's surface-list timeout task (DeferrableSurfaces.surfaceListWithTimeout), which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

import futures.FutureAdapter
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeoutException

/** On [executor]: if [future] is still running, fails [completer] with a timeout and cancels [future]. */
class f0_2(
    @JvmField val executor: Executor,
    @JvmField val future: Future<*>,
    @JvmField val completer: FutureAdapter.Completer,
    @JvmField val timeoutMs: Long
) : Runnable {
    override fun run() {
        executor.execute {
            if (!future.isDone) {
                completer.setException(TimeoutException("Cannot complete surfaceList within $timeoutMs"))
                future.cancel(true)
            }
        }
    }
}
