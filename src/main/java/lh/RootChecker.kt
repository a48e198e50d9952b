/*
 * Wraps a context for the package check and offers the file check statically, since that check
 * only needs the search folders from PathCollection.
 */
package lh

import android.content.Context
import android.content.pm.PackageManager
import java.io.File
import ta.PathCollection

/** The two root checks the splash runs through this class: installed packages and a binary on disk. */
class RootChecker(private val context: Context) {

    /** True when any of the packages is installed on the device. */
    fun containsAnyPath(packages: List<String?>): Boolean {
        // Stops at the first installed package. Null names are skipped, and an empty list gives
        // false.
        for (name in packages) {
            if (name == null) continue
            try {
                // getPackageInfo returns only for an installed package; absence throws
                // NameNotFoundException, which the empty catch treats as "not this one" before the
                // loop moves on.
                context.packageManager.getPackageInfo(name, 0)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return false
    }

    companion object {
        /** True when a file of that name stands in any of the su search folders. */
        @JvmStatic
        fun isPresent(binaryName: String): Boolean =
            PathCollection.suSearchPaths().any { File(it, binaryName).exists() }
    }
}
