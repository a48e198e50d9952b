/*
 * Sets loyalty loading to true through onLoadingChanged; the Disposable argument is not read.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class FlagTrueOnSuccessLoyalty(private val viewModel: LoyaltyViewModel) : (Disposable) -> Unit {

    override fun invoke(p1: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}
