/*
 * Reports loading true to the loyalty view model's optional listener whenever invoked, ignoring
 * the argument it receives.
 */
package app.rewards.callbacks

/**
 * Switches the loyalty loading flag on when the refer-friend subscription starts (the subscription
 * value itself is not read).
 */
class FlagTrueOnSuccessJa(private val viewModel: LoyaltyViewModel) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        viewModel.onLoadingChanged?.invoke(true)
        // The function type returns Any?, so Unit is returned as the value.
        return Unit
    }
}
