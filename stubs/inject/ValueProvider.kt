package inject

/** Stand-in for Firebase components' Provider, which no registry serves here: only the members this app's code calls. */
fun interface ValueProvider<T> {
    fun get(): T
}
