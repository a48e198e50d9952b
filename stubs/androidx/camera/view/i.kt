/** Stand-in for CameraX's transform-info listener of the preview view (R8-named), which no registry serves here: only the members this app's code calls. */
package androidx.camera.view

import camera.CameraSurfaceRequest

open class i : CameraSurfaceRequest.TransformListener {
    @JvmField var transformInfo: CameraSurfaceRequest.TransformInfo? = null

    /** The transform info changed. */
    open fun a(info: CameraSurfaceRequest.TransformInfo) {
        transformInfo = info
    }
}
