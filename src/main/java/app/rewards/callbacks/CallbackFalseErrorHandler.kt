/*
 * Switches the dashboard view model's loading flag off on any error.
 */
package app.rewards.callbacks

class CallbackFalseErrorHandler(private val viewModel: DashboardViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.onLoadingChanged?.invoke(false).let { Unit }
}
