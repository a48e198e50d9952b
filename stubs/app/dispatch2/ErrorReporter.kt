package app.dispatch2

/** Stand-in for the PDF viewer's error callback holder (as the shrunk app names it here), which no registry serves here: only the members this app's code calls. */
class ErrorReporter {
    /** Told when the document fails to load. */
    fun interface Listener {
        fun onError(exception: Throwable)
    }
}
