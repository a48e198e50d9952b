/*
 * When a subscription starts, this signals true to LoyaltyViewModel's onLoadingChanged listener;
 * the Disposable itself is unused.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class FlagTrueCallback(private val viewModel: LoyaltyViewModel) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }

}
