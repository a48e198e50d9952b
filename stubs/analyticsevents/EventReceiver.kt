package analyticsevents

/** Stand-in for Firebase Crashlytics' BreadcrumbAnalyticsEventReceiver, which no registry serves here: only the members this app's code calls. */
class EventReceiver {
    /** The breadcrumb handlers events are passed to. */
    @JvmField val handlers: MutableList<Any?> = ArrayList()

    fun addHandler(handler: Any?) {
        handlers.add(handler)
    }
}
