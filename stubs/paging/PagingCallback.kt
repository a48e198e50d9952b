package paging

/** Stand-in for a library's no-argument completion callback (as the app's code names it), which no registry serves here: only the members this app's code calls. */
fun interface PagingCallback {
    fun a()
}
