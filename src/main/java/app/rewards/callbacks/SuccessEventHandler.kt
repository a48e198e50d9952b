/*
 * For each Disposable received, calls the fuel view model's onResult with true when one is set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class SuccessEventHandler(
    private val owner: FuelViewModel
) : (Disposable) -> Unit{
    override fun invoke(p1: Disposable) {
        owner.onResult?.let { notify -> notify(true) }
    }
}
