/*
 * Clears the dashboard loading flag on any error; the throwable is ignored.
 */
package app.rewards.callbacks

internal class FailureFlagHandler4(
    private val owner: DashboardViewModel
) : (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}
