package appevents

/** Stand-in for a Facebook SDK app-events session class (name as the app gives it), which no registry serves here: only the members this app's code calls. */
open class SessionReporter {
    /** Sends the session's report; no backend here. */
    open fun report() {}
}
