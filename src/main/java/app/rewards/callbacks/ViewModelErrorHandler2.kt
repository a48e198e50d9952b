/*
 * Switches the loyalty view model's loading flag off on any error.
 */
package app.rewards.callbacks

class ViewModelErrorHandler2(private val viewModel: LoyaltyViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.onLoadingChanged?.invoke(false).let { Unit }
}
