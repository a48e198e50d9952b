package app.fensatix

import reporting.CrashReport
import rewards.listener.AppConstants
import tracking.AnalyticsEventTracker
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    @JvmField
    var enabled = false
    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportCrash(target: Any, error: Throwable?) {
        // While disabled nothing is recorded, so isTracked stays false for every target.
        if (!enabled) return

        trackedObjects.add(target)

        // Offline, the target is still tracked but neither the analytics error nor the crash
        // report is sent.
        if(AppConstants.isOnline) {
            AnalyticsEventTracker.logError(error)
            CrashReport(
                error = error,
                source = CrashReport.Source.FensaTix
            ).send()
        }
    }

    @JvmStatic
    fun isTracked(target: Any): Boolean {
        return trackedObjects.contains(target)
    }

    /** Same as [isTracked], under the name the event and camera callbacks use. */
    @JvmStatic
    fun isCrashing(target: Any): Boolean = isTracked(target)

    /** Same as [isTracked]: a tracked target is left disabled. */
    @JvmStatic
    fun isDisabled(target: Any): Boolean = isTracked(target)

    /** Same as [reportCrash], under the name the event and camera callbacks use. */
    @JvmStatic
    fun handleThrowable(target: Any, error: Throwable?) = reportCrash(target, error)
}
