/*
 * On subscription, tells the vehicle info view model's loading listener, if set, that loading has
 * started.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ResultSuccessCallback(
    private val owner: VehicleInfoViewModel
) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}
