package androidx.collection

/** Stand-in for CameraX's Preconditions helper, which no registry serves here: only the members this app's code calls. */
object StateChecks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        check(condition) { message }
    }
}
