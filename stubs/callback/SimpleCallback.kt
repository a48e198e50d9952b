package callback

/** Stand-in for a library's no-argument completion callback, which no registry serves here: only the members this app's code calls. */
interface SimpleCallback {
    fun onComplete()
}
