/*
 * Reports loading as true to the loyalty view model whenever invoked; the Disposable only triggers
 * the call and is neither stored nor disposed.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class FlagTrueOnSuccessLoyaltyAlt(
    private val viewModel: LoyaltyViewModel
) : (Disposable) -> Unit {

    /**
     * Activates the loading indicator.
     */
    override fun invoke(disposable: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}
