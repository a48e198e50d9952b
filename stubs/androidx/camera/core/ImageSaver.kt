package androidx.camera.core

import java.io.File
import java.util.concurrent.Executor

/** Stand-in for CameraX's ImageSaver, which no registry serves here: only the members this app's code calls. */
class ImageSaver(
    @JvmField val mOutputFileOptions: OutputFileOptions,
    @JvmField val mUserCallbackExecutor: Executor,
    @JvmField val mCallback: OnImageSavedCallback,
) {
    enum class SaveError { FILE_IO_FAILED, ENCODE_FAILED, CROP_FAILED, UNKNOWN }

    /** Where the image goes. */
    class OutputFileOptions(@JvmField val file: File)

    /** Told the outcome of a save. */
    interface OnImageSavedCallback {
        fun onImageSaved()
        fun onError(saveError: SaveError, message: String?, cause: Throwable?)
    }

    /** Reports a failed save on the user's executor. */
    fun postError(saveError: SaveError, message: String?, cause: Throwable?) {
        // A rejecting executor's exception escapes here; CameraX catches and logs it, skipping the
        // callback.
        mUserCallbackExecutor.execute { mCallback.onError(saveError, message, cause) }
    }
}
