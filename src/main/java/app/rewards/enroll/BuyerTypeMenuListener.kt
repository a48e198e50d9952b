/*
 * Handles a buyer-type pick from a popup menu: the item's title goes into the fragment's
 * emailInput field. The item's id is used as the index into buyerOptions, and that option sets
 * buyerValue and supplies the label logged to analytics.
 */
package app.rewards.enroll

import android.view.MenuItem
import android.widget.PopupMenu
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment

internal class BuyerTypeMenuListener(
    private val fragment: BadgesEnquireNowFragment
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean = with(fragment) {
        binding?.emailInput?.setText(item.title.toString())

        buyerOptions[item.itemId].let {
            buyerValue = it.value

            AnalyticsTracker.trackEvent(
                "Acme Rewards - Enquire Now Form",
                "<Buyer Type> - " + it.label,
                "Click"
            )
        }

        return true
    }

}
