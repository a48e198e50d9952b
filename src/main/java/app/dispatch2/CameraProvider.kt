/*
 * Builds the list of camera ids this provider exposes once, at construction, and can narrow it
 * with a CameraFilter. Sessions are opened only for ids on that list. Characteristics for each
 * camera are fetched lazily and kept in cache, which both the filtering pass in init and c() read
 * through getCameraDevice. Property initializers and the init block run top to bottom, so cache
 * and cameraManager are ready before init uses them.
 */
package app.dispatch2

import android.content.Context
import android.hardware.camera2.CameraAccessException
import app.callback.CameraFilter
import app.callback.CameraInfo
import app.callback.CameraInitException
import app.callback.CameraUnavailableException
import app.cameracompat.CameraAccessError
import app.cameracompat.CameraManagerCompatImpl
import app.cameracompat.CameraManagerWrapper

class CameraProvider(
    context: Context,
    config: androidx.camera.core.impl.a_2,
    cameraFilter: CameraFilter?
) : androidx.camera.core.impl.r_2 {
    val cache: HashMap<String, CameraDeviceInfo> = HashMap()
    val config: androidx.camera.core.impl.x_2 = config
    val requestQueue: androidx.camera.core.impl.w_2 = androidx.camera.core.impl.w_2()
    val cameraManager: CameraManagerWrapper = CameraManagerWrapper.from(context, config.b)
    val cameraIds: ArrayList<String>

    init {
        cameraIds = try {
            val list = ArrayList<String>()
            val compatImpl = cameraManager.impl as CameraManagerCompatImpl
            val cameraIdList: Array<String> = try {
                compatImpl.manager.cameraIdList
            } catch (e: CameraAccessException) {
                throw CameraAccessError(e)
            }
            val allCameraIds = cameraIdList.asList()
            if (cameraFilter == null) {
                list.addAll(allCameraIds)
            } else {
                // Null means no id is skipped, and an IllegalStateException from the helper is
                // treated the same way.
                val idToFilter = try {
                    CameraSelectionHelper.getSkippedId(
                        cameraManager, cameraFilter.lensFacing, allCameraIds
                    )
                } catch (e: IllegalStateException) {
                    null
                }

                val cameraInfoList = ArrayList<CameraInfo>()
                // Example: ids "0", "1", "2" with "2" skipped give infos for "0" and "1" only, and
                // building them also fills cache.
                for (cameraId in allCameraIds) {
                    if (cameraId != idToFilter) {
                        cameraInfoList.add(getCameraDevice(cameraId))
                    }
                }
                try {
                    // The strings collected from the filter's result, in its order, become
                    // cameraIds; if "0" and "1" are offered and only "1" is kept, cameraIds is
                    // ["1"].
                    for (cameraInfo in cameraFilter.filter(cameraInfoList)) {
                        list.add((cameraInfo as androidx.camera.core.impl.s_2).a())
                    }
                } catch (e: IllegalArgumentException) {
                    // A rejected filter keeps the ids gathered so far.
                }
            }
            list
        } catch (e: CameraAccessError) {
            throw CameraInitException(kotlin.jvm.internal.i.d(e))
        } catch (e: CameraUnavailableException) {
            throw CameraInitException(e)
        }
    }

    override fun a(): LinkedHashSet<String> {
        // Builds a new set on each call, in init order with duplicates dropped, so changing it
        // leaves cameraIds untouched.
        return LinkedHashSet(cameraIds)
    }

    override fun b(): CameraManagerWrapper {
        return cameraManager
    }

    override fun c(cameraId: String): CameraInternalSession {
        // Ids removed by the filter are refused even if the device reports them.
        if (!cameraIds.contains(cameraId)) {
            throw IllegalArgumentException("The given camera id is not on the available camera id list.")
        }

        // Every session shares this provider's requestQueue.
        return CameraInternalSession(
            cameraManager,
            cameraId,
            getCameraDevice(cameraId),
            requestQueue,
            config.a(),
            config.b()
        )
    }

    fun getCameraDevice(cameraId: String): CameraDeviceInfo {
        var cameraDeviceInfo: CameraDeviceInfo
        try {
            // A second call for the same id returns the same cached object without asking
            // cameraManager again; a failed read caches nothing, so the next call tries again.
            cameraDeviceInfo = cache[cameraId] ?: run {
                val characteristics = cameraManager.getCharacteristics(cameraId)
                CameraDeviceInfo(cameraId, characteristics).also {
                    cache[cameraId] = it
                }
            }
        } catch (e: CameraAccessError) {
            throw kotlin.jvm.internal.i.d(e)
        }
        return cameraDeviceInfo
    }
}
