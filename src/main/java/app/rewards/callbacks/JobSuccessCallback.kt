/*
 * On subscription, reports that loading has started through the dealer locator view model's
 * loading callback, if set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class JobSuccessCallback(
    private val owner: DealerLocatorViewModel
) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        owner.loadingCallback?.invoke(true)
    }
}
