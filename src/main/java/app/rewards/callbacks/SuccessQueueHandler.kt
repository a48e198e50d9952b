/*
 * Passes true to the insurance view model's loadingListener, if set, for each Disposable received.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class SuccessQueueHandler(
    private val owner: InsuranceViewModel
) : (Disposable) -> Unit{
    override fun invoke(p1: Disposable) {
        owner.loadingListener?.let { notify -> notify(true) }
    }
}
