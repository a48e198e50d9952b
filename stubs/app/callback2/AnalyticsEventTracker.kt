package app.callback2

import java.util.Date

/** Stand-in for the Adobe SDK's DataEntity, which no registry serves here: only the members this app's code calls. */
class AnalyticsEventTracker(
    @JvmField val uniqueIdentifier: String,
    @JvmField val timestamp: Date,
    @JvmField val data: String?
)
