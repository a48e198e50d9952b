/*
 * Receives the subscription's Disposable and tells the loyalty view model's onLoadingChanged
 * listener, if set, that loading began.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class BookingSuccessHandler3(
    private val viewModel: LoyaltyViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        // Notify change
        viewModel.onLoadingChanged?.invoke(true)
    }
}
