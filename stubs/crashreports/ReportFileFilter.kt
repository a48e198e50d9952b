package crashreports

import java.io.File
import java.io.FilenameFilter

/** Stand-in for the Facebook SDK's crash-report file-name filter, which no registry serves here: only the members this app's code calls. */
class ReportFileFilter(private val kind: Int) : FilenameFilter {
    /**
     * Ignores kind; the SDK picks a file-name prefix by report type.
     */
    override fun accept(dir: File, name: String): Boolean = name.startsWith("crash_shield_")
}
