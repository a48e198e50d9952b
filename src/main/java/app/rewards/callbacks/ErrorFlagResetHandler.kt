/*
 * On any error, calls the dashboard's onLoadingChanged, if set, with false.
 */
package app.rewards.callbacks

class ErrorFlagResetHandler(
    private val viewModel: DashboardViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}
