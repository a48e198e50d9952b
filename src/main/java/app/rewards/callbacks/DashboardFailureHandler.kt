/*
 * Error handler that passes false to the dashboard's onLoadingChanged listener, if any.
 */
package app.rewards.callbacks

class DashboardFailureHandler(
    private val dashboard: DashboardViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        dashboard.onLoadingChanged?.invoke(false)
    }
}
