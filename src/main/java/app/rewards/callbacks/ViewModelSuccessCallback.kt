/*
 * Takes a Disposable, ignores it, and sets the dashboard view model's loading state to true
 * through its optional listener.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ViewModelSuccessCallback(private val owner: DashboardViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}
