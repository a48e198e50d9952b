/*
 * Returns the cache's instrument folder, creating it when missing.
 */
package androidx.window.layout

import java.io.File

/** Stand-in for the Facebook SDK's InstrumentUtility helpers (an R8 holder under this name), which no registry serves here: only the members this app's code calls. */
object e_2 {
    /** The directory crash reports are stored in, created on demand; null when it cannot be made. */
    @JvmStatic
    fun e(): File? {
        val dir = File(com.facebook.FacebookSdk.getApplicationContext().cacheDir, "instrument")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }
}
