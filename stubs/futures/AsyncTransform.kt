package futures

import async.ResultFuture

/** Stand-in for CameraX's AsyncFunction, which no registry serves here: only the members this app's code calls. */
fun interface AsyncTransform {
    fun apply(result: Any?): ResultFuture<*>
}
