package androidx.camera.core.impl

import android.view.Surface
import async.ResultFuture

/** Stand-in for CameraX's DeferrableSurface as the app's code names it (obfuscated), which no registry serves here: only the members this app's code calls. */
abstract class e0_2 : DeferrableSurface() {
    /** The termination completer, kept under [a]'s lock. */
    @JvmField var d: futures.CameraCallbacks.CaptureAction? = null

    /** provideSurface(): the future of the surface. */
    abstract fun g(): ResultFuture<Surface>

    /** getTerminationFuture(): completes when the surface terminates. */
    @Suppress("UNCHECKED_CAST")
    fun d(): ResultFuture<Void> = e as ResultFuture<Void>
}
