/*
 * Switches the dashboard loading state on when given a Disposable, which itself goes unused.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class FlagTrueOnSuccessDashboard(private val viewModel: DashboardViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {

        viewModel.onLoadingChanged?.invoke(true)
    }
}
