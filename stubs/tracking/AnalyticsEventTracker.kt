/** Stand-in for the Facebook SDK's exception analyzer as this app's code names it: only the members this app's code calls. */
package tracking

import com.facebook.internal.instrument.ExceptionAnalyzer

object AnalyticsEventTracker {
    /** Hands the error to facebook-core's exception analysis. */
    @JvmStatic
    fun logError(error: Throwable?) {
        ExceptionAnalyzer.execute(error)
    }
}
