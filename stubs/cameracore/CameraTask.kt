package cameracore

import androidx.camera.core.impl.t_2
import async.ResultFuture
import java.util.concurrent.Executor

/** Stand-in for CameraX's CameraX instance (its shutdown path), which no registry serves here: only the members this app's code calls. */
class CameraTask(@JvmField val executor: Executor) {
    /** CameraRepository: cameras by id ([b]) and those still releasing ([c]), guarded by [a]; [d] is the pending release. */
    class Repository {
        @JvmField val a = Any()
        @JvmField val b: MutableMap<String, t_2> = LinkedHashMap()
        @JvmField val c: MutableSet<t_2> = LinkedHashSet()
        @JvmField var d: ResultFuture<*>? = null
        @JvmField var completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>? = null
    }

    @JvmField val repository = Repository()
}
