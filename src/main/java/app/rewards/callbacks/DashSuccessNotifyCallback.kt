/*
 * Runs when the stream is subscribed and passes true to the dashboard's onLoadingChanged, if set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class DashSuccessNotifyCallback(
    private val dashViewModel: DashboardViewModel,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        dashViewModel.onLoadingChanged?.invoke(true)
    }
}
