/*
 * Passes false to the loyalty view model's loading listener when a request errors.
 */
package app.rewards.callbacks

class FlagFalseOnErrorLoyalty(
    private val viewModel: LoyaltyViewModel
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}
