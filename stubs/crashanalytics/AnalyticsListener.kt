package crashanalytics

import analyticsevents.EventQueue
import analyticsevents.EventReceiver

/** Stand-in for Firebase Crashlytics' CrashlyticsAnalyticsListener, which no registry serves here: only the members this app's code calls. */
class AnalyticsListener {
    /** Receives breadcrumb events. */
    @JvmField var eventReceiver: EventReceiver? = null
    /** Receives Crashlytics-origin events. */
    @JvmField var eventQueue: EventQueue? = null
}
