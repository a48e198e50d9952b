/** Stand-in for Firebase Crashlytics' report-persistence event file naming, which no registry serves here: only the members this app's code calls. */
package app.sorting

object FilePrefix {
    /** Event files are named "event" followed by a zero-padded 10-digit counter. */
    const val PREFIX = "event"
    const val COUNTER_WIDTH = 10

    /** Length of the name part that orders event files: prefix and counter. */
    @JvmField
    val length = PREFIX.length + COUNTER_WIDTH
}
