/** Stand-in for CameraX's CameraInfoInternal, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

import java.util.concurrent.Executor

interface s_2 {
    /** getCameraId() */
    fun a(): String

    /** addSessionCaptureCallback(executor, callback) */
    fun b(executor: Executor, callback: Any?)
}
