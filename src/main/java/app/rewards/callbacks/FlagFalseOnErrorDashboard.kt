/*
 * Clears the dashboard loading state when a request fails; the error is ignored.
 */
package app.rewards.callbacks

class FlagFalseOnErrorDashboard(private val viewModel: DashboardViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

        viewModel.onLoadingChanged?.invoke(false)
    }
}
