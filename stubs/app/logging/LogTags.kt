package app.logging

/** Stand-in for Google datatransport's Logging helper, which no registry serves here: only the members this app's code calls. */
object LogTags {
    @JvmStatic
    fun tagFor(name: String): String = "TRuntime.$name"
}
