package app.rewards.callbacks

import yh.b_2

/**
 * Switches the dashboard loading flag on when a subscription starts.
 */
class FlagTrueOnSuccessDashboard(private val viewModel: DashboardViewModel) : (b_2) -> Unit {
    override fun invoke(p1: b_2) {

        viewModel.onLoadingChanged?.invoke(true)
    }
}
