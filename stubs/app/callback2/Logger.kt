/*
 * Logs everything at debug level.
 */
package app.callback2

import android.util.Log

/** Stand-in for the Adobe SDK's Log helper, which no registry serves here: only the members this app's code calls. */
object Logger {
    @JvmStatic
    fun log(extension: String, source: String, message: String) {
        Log.d(extension, "$source - $message")
    }
}
