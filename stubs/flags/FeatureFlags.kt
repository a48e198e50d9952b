package flags

/** Stand-in for a Facebook SDK feature check (name as the app gives it), which no registry serves here: only the members this app's code calls. */
object FeatureFlags {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
