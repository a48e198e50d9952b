/** Stand-in for CameraX's TextureViewImplementation, which no registry serves here: only the members this app's code calls. */
package androidx.camera.view

import java.util.concurrent.atomic.AtomicReference

open class s_2 {
    /** The completer of the next-frame future. */
    val j: AtomicReference<androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>?> = AtomicReference()

    /** The surface request being shown (CameraX's mSurfaceRequest); the app's code reads it as g. */
    @JvmField
    var surfaceRequest: Any? = null
}
