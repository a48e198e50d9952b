/** Stand-in for CameraX's no-op listener lambda, which no registry serves here: only the members this app's code calls. */
package steps

/** Does nothing when run ([kind] only told the merged lambdas apart). */
class EmptyTask(val kind: Int) : Runnable {
    override fun run() {
    }
}
