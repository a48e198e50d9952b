/*
 * Subscription consumer that sends true to the InsuranceViewModel's loadingListener; the
 * Disposable it receives is not kept.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class SuccessFlagNotifierB(
    private val owner: InsuranceViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        owner.loadingListener?.invoke(true)
    }
}
