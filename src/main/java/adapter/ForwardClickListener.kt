package adapter

import android.view.View
import app.listeners.AnalyticsTracker

/**
 * Moves on to the page of the tier after the one at position.
 */
class ForwardClickListener(val position: Int, val owner: TierListAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        // The list must contain position. The event logs the current tier, not the
        // next one.
        owner.onPageSelected?.invoke(position + 1)
        AnalyticsTracker.trackEvent("Acme Rewards-Next Tier Details", owner.tierDataList[position].tierName, "Select")
    }
}
