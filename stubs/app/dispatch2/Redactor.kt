package app.dispatch2

import androidx.camera.core.ImageSaver

/** Stand-in for an R8-merged CameraX lambda class (name as the app gives it): kind 2 tells an [ImageSaver]'s callback the image was saved. */
class Redactor(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as ImageSaver).mCallback.onImageSaved()
        }
    }
}
