/*
 * Calls uploadNext when run, ignoring kind.
 */
package app.callback

import app.callback2.ReportUploader

/** Stand-in for a crash-report SDK's retry lambda, which no registry serves here: only the members this app's code calls. */
class DeferredTask(val kind: Int, val uploader: ReportUploader) : Runnable {
    /** Tries the next queued report again. */
    override fun run() {
        uploader.uploadNext()
    }
}
