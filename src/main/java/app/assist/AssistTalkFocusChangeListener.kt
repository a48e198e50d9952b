/*
 * Records an analytics click when the assistant sheet's text field gains focus; losing focus
 * records nothing. A "dashboard_screen" value in "audio_sheet_type" logs the talk event, and any
 * other or missing value logs the feedback event.
 */
package app.assist

import android.view.View
import app.listeners.AnalyticsTracker

class AssistTalkFocusChangeListener(
    private val fragment: AssistTalkSheet
): View.OnFocusChangeListener{
    override fun onFocusChange(view: View?, gained: Boolean) {
        gained.takeIf { it }?.run {
            when (fragment.arguments?.getString("audio_sheet_type")) {
                "dashboard_screen" -> AnalyticsTracker.trackEvent("Northwind Perks-SAssist Talk to Assistant - Pop up", "SAssist Talk to Assistant - Text field", "Click")
                else -> AnalyticsTracker.trackEvent("Northwind Perks-SAssist Feedback - Pop up", "SAssist Feedback - Text field", "Click")
            }
        }
    }
}
