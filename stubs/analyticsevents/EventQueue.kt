package analyticsevents

import appcontext.AppContext
import java.util.concurrent.TimeUnit

/** Stand-in for Firebase Crashlytics' BlockingAnalyticsEventLogger, which no registry serves here: only the members this app's code calls. */
class EventQueue(
    /** The logger events are handed on to. */
    @JvmField val logger: AppContext,
    /** The unit of the wait for a logged event. */
    @JvmField val timeUnit: TimeUnit,
)
