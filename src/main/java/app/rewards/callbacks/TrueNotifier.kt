/*
 * Given the subscription's Disposable, reports true to the loyalty view model's onLoadingChanged
 * listener, when one is set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class TrueNotifier(
    private val viewModel: LoyaltyViewModel
) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        // Notify change
        viewModel.onLoadingChanged?.invoke(true)
    }
}
