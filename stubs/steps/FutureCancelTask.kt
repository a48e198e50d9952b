/** Stand-in for CameraX's cancel-on-cancellation listener lambda, which no registry serves here: only the members this app's code calls. */
package steps

import java.util.concurrent.Future

/** Cancels [future] when run ([kind] only told the merged lambdas apart). */
class FutureCancelTask(val kind: Int, val future: Future<*>) : Runnable {
    override fun run() {
        future.cancel(true)
    }
}
