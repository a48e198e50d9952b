package analyticsconnector

/** Stand-in for Firebase Analytics' AnalyticsConnectorHandle, which no registry serves here: only the members this app's code calls. */
class ListenerHandle(
    /** The origin the listener was registered for. */
    @JvmField val origin: String,
)
