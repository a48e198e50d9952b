/*
 * Wraps the platform CameraManager directly, ignoring the handler; characteristics are read from
 * the platform on each call, uncached.
 */
package app.cameracompat

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler

/** Stand-in for CameraX's CameraManagerCompat, which no registry serves here: only the members this app's code calls. */
class CameraManagerWrapper(@JvmField val impl: Any) {
    /** The characteristics of camera [cameraId]; access failures surface as [CameraAccessError]. */
    fun getCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (impl as CameraManagerCompatImpl).manager.getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessError(e)
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context, handler: Handler?): CameraManagerWrapper =
            CameraManagerWrapper(CameraManagerCompatImpl(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager))
    }
}
