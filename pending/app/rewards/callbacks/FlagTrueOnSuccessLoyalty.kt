package app.rewards.callbacks

import yh.b_2

/**
 * Switches the loyalty loading flag on when a subscription starts.
 */
class FlagTrueOnSuccessLoyalty(private val viewModel: LoyaltyViewModel) : (b_2) -> Unit {

    override fun invoke(p1: b_2) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}
