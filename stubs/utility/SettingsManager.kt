package utility

/** Stand-in for the Facebook SDK's FetchedAppSettingsManager, which no registry serves here under this name: only the members this app's code calls. */
object SettingsManager {
    /** Told when the app settings are loaded. */
    fun interface Callback {
        fun onSuccess()
    }
}
