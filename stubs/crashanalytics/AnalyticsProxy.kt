package crashanalytics

import analyticsevents.EventQueue
import analyticsevents.EventReceiver

/** Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy, which no registry serves here: only the members this app's code calls. */
class AnalyticsProxy {
    /** Breadcrumb handlers registered before analytics became available. */
    @JvmField val pendingHandlers: MutableList<Any?> = ArrayList()
    /** The breadcrumb source once analytics is available. */
    @JvmField var eventReceiver: EventReceiver? = null
    /** The event logger once analytics is available. */
    @JvmField var eventQueue: EventQueue? = null
}
