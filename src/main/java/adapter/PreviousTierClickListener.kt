/*
 * Click callback that asks the tier list adapter to show the tier before position, then logs an
 * analytics event with the clicked tier's name.
 */
package adapter

import android.view.View
import app.listeners.AnalyticsTracker

class PreviousTierClickListener(val position: Int, val adapter: TierListAdapter) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        // At position 0 the page callback receives -1.
        adapter.onPageSelected?.invoke(position - 1)
        AnalyticsTracker.trackEvent(
            "Contoso Rewards-Previous Tier Details",
            adapter.tierDataList[position].tierName,
            "Select"
        )
    }
}
