/*
 * Sends nothing: uploadNext just claims the uploading flag when reports are queued, and the retry
 * policy returns 1 for every report.
 */
package app.callback2

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/** Stand-in for a crash-report SDK's queued report uploader, which no registry serves here: only the members this app's code calls. */
open class ReportUploader {
    /** Reports waiting to be sent, oldest first. */
    @JvmField
    val pendingReports: Queue<UploadReport> = ConcurrentLinkedQueue()

    /** Set while a report is being sent. */
    @JvmField
    val uploading = AtomicBoolean(false)

    @JvmField
    val retryPolicy = RetryPolicy()

    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /** Starts sending the head of [pendingReports] unless one is already being sent; no network here. */
    open fun uploadNext() {
        if (pendingReports.isEmpty() || !uploading.compareAndSet(false, true)) return
    }

    /** How long to wait (seconds) before a report is tried again. */
    class RetryPolicy {
        fun delayFor(report: UploadReport): Long = 1L
    }
}
