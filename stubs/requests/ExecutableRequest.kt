package requests

/** Stand-in for Firebase datatransport's uploader step (name as the shrunk app gives it), which no registry serves here: only the members this app's code calls. */
fun interface ExecutableRequest {
    fun perform(): Any?
}
