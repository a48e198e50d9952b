/*
 * On any error, reports loading as false to the view model.
 */
package app.rewards.callbacks

class BookingErrorHandler2(private val viewModel: DashboardViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}
