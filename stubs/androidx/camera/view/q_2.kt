package androidx.camera.view

import adapter.FutureAdapter
import util.ValueConsumer

/** Stand-in for CameraX's camera-view R8-merged lambda (completer::set as a Consumer), which no registry serves here: only the members this app's code calls. */
class q_2<T>(private val kind: Int, private val target: Any?) : ValueConsumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: T) {
        (target as FutureAdapter.CaptureAction<Any?>).set(value)
    }
}
