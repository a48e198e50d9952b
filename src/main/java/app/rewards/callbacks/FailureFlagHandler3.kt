/*
 * Turns the dashboard view model's loading indicator on when it is handed a new subscription's
 * Disposable.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class FailureFlagHandler3(val owner: DashboardViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}
