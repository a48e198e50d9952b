package androidx.camera.core

import android.util.Log

/** Stand-in for CameraX's Logger, which no registry serves here: only the members this app's code calls. */
object Logger {
    @JvmStatic
    fun e(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
