/*
 * Handles a tap on a dealer's favorite control: the analytics event is always sent, but the
 * adapter's onItemClick runs only for dealers whose dealerType is not 1.
 */
package adapter

import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.data_model.DealerLocatorModel

internal class DealerFavoriteClickListener(
    private val dealerData: DealerLocatorModel,
    private val owner: DealerLocatorAdapter,
    private val holder: DealerLocatorAdapter.DealerLocatorViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        AnalyticsTracker.trackEvent("MSIL Rewards-Favorite Dealer", dealerData.DEALER_NAME ?: "", "Submit")
        // The holder's layoutPosition is read at click time, so it follows the row's current
        // place.
        if (dealerData.dealerType != 1) owner.onItemClick(holder.layoutPosition)
    }
}
