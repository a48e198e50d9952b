package app.rewards.callbacks

import yh.b_2

/**
 * Same action as FlagTrueOnSuccessLoyalty.
 */
class FlagTrueOnSuccessLoyaltyAlt(
    private val viewModel: LoyaltyViewModel
) : (b_2) -> Unit {

    /**
     * Activates the loading indicator.
     */
    override fun invoke(disposable: b_2) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}
