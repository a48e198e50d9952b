/*
 * When a service row is clicked, logs an analytics event and returns RESULT_OK with the adapter's
 * historyMode as "pos" and "track_service" as "purpose". It then finishes the adapter's activity.
 */
package adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import app.listeners.AnalyticsTracker

internal class ServiceSelectListener(
    val host: ServiceHistoryAdapter,
) : Function1<View, kotlin.Unit> {
    override fun invoke(view: View) {
        AnalyticsTracker.trackEvent(
            "Acme Loyalty-<service clicked>",
            "<service clicked>",
            "Select"
        )
        val adapter = host
        val activity = adapter.activity
        val intent = Intent()
        intent.putExtra("pos", adapter.historyMode)
        intent.putExtra("purpose", "track_service")

        // setResult comes before finish so the result reaches the caller.
        activity.setResult(Activity.RESULT_OK, intent)
        adapter.activity.finish()

    }
}
