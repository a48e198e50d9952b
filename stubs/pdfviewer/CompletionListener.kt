package pdfviewer

/** Stand-in for AndroidPdfViewer's load-complete listener, which no registry serves here: only the members this app's code calls. */
fun interface CompletionListener {
    fun onComplete()
}
