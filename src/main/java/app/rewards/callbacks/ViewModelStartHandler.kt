/*
 * Switches the loyalty view model's loading flag on when a subscription starts.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ViewModelStartHandler(private val viewModel: LoyaltyViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) = viewModel.onLoadingChanged?.invoke(true).let { Unit }
}
