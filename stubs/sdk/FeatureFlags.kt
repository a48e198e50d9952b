package sdk

/** Stand-in for the Facebook SDK's FeatureManager, which no registry serves here: only the members this app's code calls. */
object FeatureFlags {
    enum class Feature { FensaTix, ThreadCheck }

    /** Told whether a feature is enabled. */
    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }

    /**
     * Always false here; the Facebook SDK reads it from server-fetched gatekeepers.
     */
    @JvmStatic
    fun isEnabled(feature: Feature): Boolean = false
}
