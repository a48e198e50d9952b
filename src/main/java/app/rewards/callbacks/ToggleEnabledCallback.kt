/*
 * On subscription, tells the loyalty view model's loading listener, if set, that loading has
 * started.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ToggleEnabledCallback(
    private val owner: LoyaltyViewModel
) : Function1<Disposable, Unit> {

    override fun invoke(p1: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}
