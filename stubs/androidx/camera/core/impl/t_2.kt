/** Stand-in for CameraX's CameraInternal, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

import async.ResultFuture

interface t_2 {
    /** CameraInternal.State */
    enum class a_2 { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED, RELEASING, RELEASED }

    /** release(): completes once the camera is released. */
    fun a(): ResultFuture<*>
}
