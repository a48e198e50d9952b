package app.dispatch2

/** Stand-in for a CameraX capture worker (name as the app gives it), which no registry serves here: only the members this app's code calls. */
class CaptureWorker(@JvmField val work: Runnable) {
    companion object {
        @JvmStatic
        fun execute(worker: CaptureWorker) {
            worker.work.run()
        }
    }
}
