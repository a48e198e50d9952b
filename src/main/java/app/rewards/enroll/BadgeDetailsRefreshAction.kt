package app.rewards.enroll

import com.ixsator.rewards.fragment.enroll.BadgeDetailsFragment

/**
 * Pushes the claim (loyalty) view model's refreshed loyalty result into the dashboard view model's
 * loyalty data, after a claim reloaded it.
 */
class BadgeDetailsRefreshAction(private val fragment: BadgeDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.benefitViewModel.loyaltyLiveData.value = fragment.claimViewModel.loyaltyResult.value
    }
}
