package callbacks

/** Stand-in for a library's one-argument function interface (as the app's code names it), which no registry serves here: only the members this app's code calls. */
fun interface PermissionCallback<A, B> {
    fun apply(input: A): B
}
