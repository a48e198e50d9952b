/*
 * On subscription, passes true to the dashboard's onLoadingChanged; nothing happens if that
 * listener is null.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class DashLoadingShowCallback(
    private val dashViewModel: DashboardViewModel,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        dashViewModel.onLoadingChanged?.invoke(true)
    }
}
