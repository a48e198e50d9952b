/*
 * Handles a tap on a tier badge. For type 0 it logs an analytics event chosen by the badge's
 * position and then passes the badge to the TierListAdapter's onBadgeClick callback. Any other
 * type does nothing.
 */
package adapter

import com.ixsator.rewards.data_model.BadgesDetails
import app.listeners.AnalyticsTracker

/**
 * Listener for the Clicks on the badges
 */
class TierBadgeListener(val type: Int, val listener: TierListAdapter) : (BadgesDetails, Int) -> Unit {
    override fun invoke(badge: BadgesDetails, position: Int) {
        if(type == 0) {
            // Positions 0 to 6 each map to an event name, and positions 1 and 2 share one. Any
            // other position logs nothing but still reaches the callback. A null TIER is sent as
            // an empty string.
            when (position) {
                0 -> {
                    AnalyticsTracker.trackEvent("Acme Rewards-Tier upgrade", badge.TIER ?: "", "Select")
                }
                1 -> {
                    AnalyticsTracker.trackEvent("Acme Rewards-Accrual Rate", badge.TIER ?: "" , "Select")
                }
                2 -> {
                    AnalyticsTracker.trackEvent("Acme Rewards-Accrual Rate", badge.TIER ?: "" , "Select")
                }
                3 -> {
                    AnalyticsTracker.trackEvent("Acme Rewards-Car Referral Bonus", badge.TIER ?: "" , "Submit")
                }
                4 -> {
                    AnalyticsTracker.trackEvent("Acme Rewards-Additional Car Bonus", badge.TIER ?: "" , "Select")
                }
                5 -> {
                    AnalyticsTracker.trackEvent("Acme Rewards-Points Expiry Period", badge.TIER ?: "", "Select")
                }
                6 -> {
                    AnalyticsTracker.trackEvent("Acme Rewards-24x7 On Road Assistance", badge.TIER ?: "" , "Select")
                }
            }
            listener.onBadgeClick?.invoke(badge)
        }
    }
}
