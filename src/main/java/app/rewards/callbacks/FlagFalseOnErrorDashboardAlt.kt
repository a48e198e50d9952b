/*
 * Error handler for dashboard requests that only reports loading as false, whatever the error.
 */
package app.rewards.callbacks

class FlagFalseOnErrorDashboardAlt(
    private val viewModel: DashboardViewModel
) : (Throwable) -> Unit {

    /**
     * Clears the loading indicator.
     */
    override fun invoke(error: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}
