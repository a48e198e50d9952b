package app.checks

/** Stand-in for Kotlin's Intrinsics.checkNotNull as the shrunk app names it: only the members this app's code calls. */
object ArgumentChecker {
    @JvmStatic
    fun check(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
