package androidx.camera.core.impl

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Stand-in for CameraX's CameraRepository, which no registry serves here: only the members this app's code calls. */
class CameraRepository {
    @JvmField val mCamerasLock = Any()
    @JvmField var mDeinitCompleter: CallbackToFutureAdapter.Completer<Void>? = null
}
