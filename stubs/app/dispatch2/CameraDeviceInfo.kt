/*
 * Returns its id and only stores session callbacks with their executors.
 */
package app.dispatch2

import android.hardware.camera2.CameraCharacteristics
import app.callback.CameraInfo
import java.util.concurrent.Executor

/** Stand-in for CameraX's Camera2CameraInfoImpl, which no registry serves here: only the members this app's code calls. */
class CameraDeviceInfo(@JvmField val cameraId: String, @JvmField val characteristics: CameraCharacteristics) :
    CameraInfo, androidx.camera.core.impl.s_2 {
    @JvmField val sessionCallbacks: MutableList<Pair<Executor, Any?>> = ArrayList()

    override fun a(): String = cameraId

    override fun b(executor: Executor, callback: Any?) {
        sessionCallbacks.add(executor to callback)
    }
}
