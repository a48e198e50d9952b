/*
 * Adapts the activity's loadDealers call to a no-argument function.
 */
package com.ixsator.rewards.activity

class DealerListingRefreshAction(private val activity: DealerListingActivity) : Function0<Unit> {
    override fun invoke() {
        activity.loadDealers()
    }
}
