/*
 * On any error, passes false to the loyalty view model's onLoadingChanged listener, if one is set.
 */
package app.rewards.callbacks

class FalseResultOnError(private val viewModel: LoyaltyViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        with(viewModel) {
            onLoadingChanged?.invoke(false)
        }
    }
}
