package app.rewards.enroll

import com.ixsator.rewards.fragment.enroll.BadgeDetailsFragment

/**
 * Pushes the claim view model's latest data into the benefit view model's refreshed data.
 */
class BadgeDetailsRefreshAction(private val fragment: BadgeDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        val pair = BadgeDetailsFragment.benefitViewModelOf(fragment)
        pair.refreshedData.k(fragment.claimViewModel.latestData.d())
    }
}
