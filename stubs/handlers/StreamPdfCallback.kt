/** Stand-in for AndroidPdfViewer's load-complete callback of a streamed document (an R8-merged listener lambda), which no registry serves here: only the members this app's code calls. */
package handlers

/** Built with the lambda's [kind] and its owner [target]; called with the page count once the document is loaded. */
class StreamPdfCallback(val kind: Int, val target: Any?) : (Int) -> Unit {
    override fun invoke(pageCount: Int) {
    }
}
