/*
 * Subscription consumer that sends true to the VehicleViewModel's loadingListener; the Disposable
 * it receives is not kept.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class TrueFlagNotifier(
    private val owner: VehicleViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        owner.loadingListener?.invoke(true)
    }
}
