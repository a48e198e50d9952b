package callback

import android.os.Handler
import android.os.Looper
import async.ResultFuture

/** Stand-in for CameraX's CameraX runtime instance, which no registry serves here: only the members this app's code calls. */
class CameraRuntime {
    enum class State { UNINITIALIZED, INITIALIZING, INITIALIZED, SHUTDOWN }

    @JvmField val lock = Any()
    /**
     * Main looper here; CameraX by default makes its own scheduler thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var state = State.UNINITIALIZED
    @JvmField var shutdownFuture: ResultFuture<Void>? = null
}
