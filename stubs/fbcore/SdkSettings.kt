package fbcore

/** Stand-in for the Facebook SDK's crash-reporting setting, which no registry serves here: only the members this app's code calls. */
object SdkSettings {
    @JvmStatic
    fun isReportingEnabled(): Boolean = com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()
}
