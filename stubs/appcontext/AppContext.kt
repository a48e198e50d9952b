package appcontext

import analyticsconnector.AnalyticsConnector

/** Stand-in for Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger, which no registry serves here: only the members this app's code calls. */
class AppContext(
    /** The connector events are logged to. */
    @JvmField val analyticsConnector: AnalyticsConnector,
)
