package callback

import android.util.Log

/** Stand-in for CameraX's Logger, which no registry serves here: only the members this app's code calls. */
object CameraLogger {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        // Logs every call; CameraX's Logger first checks the tag's minimum log level.
        Log.e(tag, message, error)
    }
}
