package events

import java.io.File

/** Stand-in for the Facebook SDK's FileDownloadTask, which facebook-core 16.2.0 keeps internal: only the members this app's code calls. */
class FileFetchTask {
    /** Told the downloaded file (null when the download failed). */
    fun interface Callback {
        fun loadRuleFile(file: File?)
    }
}
