/*
 * On error, sends false to the loyalty view model's onLoadingChanged listener, if present.
 */
package app.rewards.callbacks

class FalseNotifier(
    private val viewModel: LoyaltyViewModel
) : (Throwable) -> Unit {
    // Notify change
    override fun invoke(p1: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}
