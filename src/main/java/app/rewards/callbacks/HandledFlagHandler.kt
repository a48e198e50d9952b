/*
 * Switches the vehicle view model's loading listener on when a subscription starts.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class HandledFlagHandler(val owner: VehicleViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        owner.loadingListener?.invoke(true)
    }
}
