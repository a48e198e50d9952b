/*
 * Writes every message to Logcat at debug level, unfiltered.
 */
package app.callback

import android.util.Log

/** Stand-in for CameraX's Logger, which no registry serves here: only the members this app's code calls. */
object CameraLog {
    @JvmStatic
    fun debug(tag: String, message: String, error: Throwable?) {
        Log.d(tag, message, error)
    }
}
