/*
 * On error, it passes false to the dashboard's onLoadingChanged, ignoring the throwable.
 */
package app.rewards.callbacks

class DashErrorHideCallback(private val dashViewModel: DashboardViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        dashViewModel.onLoadingChanged?.invoke(false)
    }
}
