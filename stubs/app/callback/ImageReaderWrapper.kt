/*
 * Records listener and executor without calling them; close just sets a flag.
 */
package app.callback

import androidx.camera.core.impl.q0_2
import java.util.concurrent.Executor

/** Stand-in for CameraX's ImageReaderProxy wrapper, which no registry serves here: only the members this app's code calls. */
open class ImageReaderWrapper : q0_2 {
    private var listener: q0_2.a_2? = null
    private var executor: Executor? = null
    private var closed = false

    fun setOnImageAvailableListener(listener: q0_2.a_2, executor: Executor) {
        this.listener = listener
        this.executor = executor
    }

    fun clearListener() {
        listener = null
        executor = null
    }

    fun close() {
        closed = true
    }
}
