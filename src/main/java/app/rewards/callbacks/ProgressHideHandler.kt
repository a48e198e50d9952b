/*
 * Passes false to the dashboard view model's optional onLoadingChanged callback when invoked. The
 * Disposable itself is not read.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ProgressHideHandler(private val owner: DashboardViewModel) : (Disposable) -> Unit {
    override fun invoke(complete: Disposable) {
        owner.onLoadingChanged?.invoke(false)
    }
}
