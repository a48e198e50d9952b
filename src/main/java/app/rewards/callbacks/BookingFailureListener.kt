/*
 * Any thrown error just switches the view model's loading flag off.
 */
package app.rewards.callbacks

class BookingFailureListener(private val viewModel: DashboardViewModel) : (Throwable)->Unit {
    override fun invoke(error: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}
