package androidx.camera.core.impl

import async.ResultFuture
import java.util.concurrent.atomic.AtomicInteger

/** Stand-in for CameraX's DeferrableSurface (fields as the shrunk app names them), which no registry serves here: only the members this app's code calls. */
open class DeferrableSurface {
    /** Lock guarding [b] and [c]. */
    @JvmField val a = Any()
    /** Use count. */
    @JvmField var b: Int = 0
    /** Whether the surface is closed. */
    @JvmField var c: Boolean = false
    /** Completes when the surface terminates. */
    @JvmField val e: ResultFuture<Void?> = ResultFuture()

    /** Logs the global surface counts (debug only). */
    fun f(totalCount: Int, usedCount: Int, message: String) {
        android.util.Log.d("DeferrableSurface", "$message[total_surfaces=$totalCount, used_surfaces=$usedCount](${this})}")
    }

    companion object {
        /** Surfaces in use. */
        @JvmField val g = AtomicInteger(0)
        /** Surfaces alive. */
        @JvmField val h = AtomicInteger(0)
    }
}
