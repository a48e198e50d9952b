/*
 * Handles errors by ignoring the throwable and only clearing the loyalty loading flag.
 */
package app.rewards.callbacks

/**
 * Switches the loyalty loading flag off when the refer-friend request fails.
 */
class FlagFalseOnErrorJa(private val viewModel: LoyaltyViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}
